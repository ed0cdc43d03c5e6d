/*
 * STAND-IN, not the real class: org.eclipse.emf.edit.ui (EMF's UI bundle) is served by no Maven
 * registry. This keeps only what the plug-in and Xtext UI compile and inject against: the
 * constructor, the adapterFactory field and jface's LabelProvider as superclass (whose getText is
 * toString and whose getImage is null). In Eclipse the real class from org.eclipse.emf.edit.ui is used.
 */
package org.eclipse.emf.edit.ui.provider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.jface.viewers.LabelProvider;

public class AdapterFactoryLabelProvider extends LabelProvider {

	protected AdapterFactory adapterFactory;

	public AdapterFactoryLabelProvider(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
	}
}
