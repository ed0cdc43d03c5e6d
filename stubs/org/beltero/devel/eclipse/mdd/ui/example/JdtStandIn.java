/*
 * STAND-IN for JDT's contribution to Xtext's shared state, which only a running JDT makes: the
 * projects state, with one project that holds the files the host example (MDDHost) loaded.
 */
package org.beltero.devel.eclipse.mdd.ui.example;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.xtext.ui.containers.JavaProjectsState;

import com.google.inject.Binder;
import com.google.inject.Module;

public class JdtStandIn implements Module {

	private static JavaProjectsState state;

	@Override
	public void configure(Binder binder) {
		binder.bind(JavaProjectsState.class).toProvider(JdtStandIn::state);
	}

	static synchronized JavaProjectsState state() {
		if (state == null) {
			state = new JavaProjectsState() {
				@Override
				protected void registerAsListener() {
					// no JDT model to listen to, and the host's files do not change while it runs
				}

				@Override
				protected String doInitHandle(URI uri) {
					return MDDHost.projectFiles.contains(uri) ? "project" : null;
				}

				@Override
				protected List<String> doInitVisibleHandles(String handle) {
					return Collections.singletonList(handle);
				}

				@Override
				protected Collection<URI> doInitContainedURIs(String handle) {
					return new ArrayList<URI>(MDDHost.projectFiles);
				}
			};
		}
		return state;
	}
}
