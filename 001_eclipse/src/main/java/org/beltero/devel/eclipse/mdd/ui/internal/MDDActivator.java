/*
 * Eclipse UI plugin activator that, on bundle start, publishes itself as a static singleton and
 * builds a Guice injector for the MDD grammar, stored in a map keyed by language name. The
 * injector layers the runtime module under the UI module under the shared state module, so later
 * layers replace earlier bindings. getInjector returns null for names not in the map or when
 * called before start.
 */
package org.beltero.devel.eclipse.mdd.ui.internal;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.google.inject.util.Modules;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.xtext.ui.shared.SharedStateModule;
import org.beltero.devel.eclipse.mdd.MDDRuntimeModule;
import org.beltero.devel.eclipse.mdd.ui.MDDUiModule;
import org.osgi.framework.BundleContext;

public class MDDActivator extends AbstractUIPlugin{

	private Map<String, Injector> injectors = new HashMap<String, Injector>();

	private static MDDActivator INSTANCE;

	public Injector getInjector(String languageName) {
		return injectors.get(languageName);
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		INSTANCE = this;
		try {
			// runtime module overridden by the UI module, both overridden by the shared state module
			injectors.put(
				"org.beltero.devel.eclipse.mdd.MDD",
				Guice.createInjector(Modules.override(Modules.override(getRuntimeModule("org.beltero.devel.eclipse.mdd.MDD")).with(getUiModule("org.beltero.devel.eclipse.mdd.MDD"))).with(getSharedStateModule()))
			);
		} catch (Exception e) {
			// Logs the failure and rethrows it so the bundle start itself fails; the map then
			// holds no injector for the grammar.
			Logger.getLogger(getClass()).error(e.getMessage(), e);
			throw e;
		}		
	}
	
	public static MDDActivator getInstance() {
		return INSTANCE;
	}

	protected Module getRuntimeModule(String grammar) {
		// Only this one grammar name is accepted; any other name throws, as in getUiModule.
		if ("org.beltero.devel.eclipse.mdd.MDD".equals(grammar)) {
			return new MDDRuntimeModule();
		}
		throw new IllegalArgumentException(grammar);
	}

	protected Module getUiModule(String grammar) {
		if ("org.beltero.devel.eclipse.mdd.MDD".equals(grammar)) {
			return new MDDUiModule(this);
		}
		throw new IllegalArgumentException(grammar);
	}

	protected Module getSharedStateModule() {
		return new SharedStateModule();
	}

}
