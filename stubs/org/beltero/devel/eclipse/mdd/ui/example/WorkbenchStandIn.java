/*
 * STAND-IN for the Eclipse workbench, which needs a display: the host example (MDDHost) contributes
 * it to the shared state so that Xtext's hyperlinks can be built. It shows nothing, so opening an
 * editor does nothing.
 */
package org.beltero.devel.eclipse.mdd.ui.example;

import java.lang.reflect.Proxy;

import org.eclipse.ui.IWorkbench;

import com.google.inject.Binder;
import com.google.inject.Module;

public class WorkbenchStandIn implements Module {

	@Override
	public void configure(Binder binder) {
		binder.bind(IWorkbench.class).toInstance((IWorkbench) Proxy.newProxyInstance(MDDHost.class.getClassLoader(),
				new Class<?>[] { IWorkbench.class }, (proxy, method, args) -> null));
	}
}
