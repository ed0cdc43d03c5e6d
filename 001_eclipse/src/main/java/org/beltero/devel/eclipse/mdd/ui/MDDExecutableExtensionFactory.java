/*
 * Lets Eclipse create classes named in plugin extensions through Guice, taking the bundle and the
 * injector for the "org.beltero.devel.eclipse.mdd.MDD" language from the activator singleton, so
 * created objects receive their injected dependencies.
 */
package org.beltero.devel.eclipse.mdd.ui;

import com.google.inject.Injector;

import org.eclipse.xtext.ui.guice.AbstractGuiceAwareExecutableExtensionFactory;
import org.beltero.devel.eclipse.mdd.ui.internal.MDDActivator;
import org.osgi.framework.Bundle;

public class MDDExecutableExtensionFactory extends AbstractGuiceAwareExecutableExtensionFactory {

	@Override
	protected Bundle getBundle() {
		return MDDActivator.getInstance().getBundle();
	}
	
	@Override
	protected Injector getInjector() {
		return MDDActivator.getInstance().getInjector("org.beltero.devel.eclipse.mdd.MDD");
	}
	
}
