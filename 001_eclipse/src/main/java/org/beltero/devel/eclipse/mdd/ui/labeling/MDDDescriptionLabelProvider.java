/*
 * Supplies labels for indexed model descriptions: an element's text is its name plus its EClass
 * name, e.g. "Order - DataDefinition", its image comes from the injected label provider for the
 * object or proxy, and every resource description shows one fixed icon.
 */
package org.beltero.devel.eclipse.mdd.ui.labeling;

import com.google.inject.Inject;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.xtext.resource.IEObjectDescription;
import org.eclipse.xtext.resource.IResourceDescription;
import org.eclipse.xtext.ui.label.DefaultDescriptionLabelProvider;

public class MDDDescriptionLabelProvider extends DefaultDescriptionLabelProvider {

	@Inject
	private ILabelProvider labelProvider;

	@Override
	public String image(IResourceDescription element) {
		return "DataDefinition16.png";
	}

	@Override
	public String text(IEObjectDescription ele) {
		return ele.getName() + " - " + ele.getEClass().getName();
	}
	
	public Object image(IEObjectDescription ele) {		
		return labelProvider.getImage(ele.getEObjectOrProxy());
	}
}
