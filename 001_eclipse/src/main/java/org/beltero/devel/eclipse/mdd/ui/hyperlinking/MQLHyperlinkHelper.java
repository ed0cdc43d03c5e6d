package org.beltero.devel.eclipse.mdd.ui.hyperlinking;

import com.google.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.text.Region;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.ui.editor.hyperlinking.HyperlinkHelper;
import org.eclipse.xtext.ui.editor.hyperlinking.IHyperlinkAcceptor;
import org.beltero.devel.eclipse.mdd.MDDUtils;
import org.beltero.devel.eclipse.mdd.MDD.FieldDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.FunctionBody;
import org.beltero.devel.eclipse.mdd.MDD.IdentPrimary;

/**
 * Links a step of an MQL path (e.g. "city" in "p.address.city") to the field that the path up to
 * that step names; everywhere else the ordinary cross-reference links.
 */
public class MQLHyperlinkHelper extends HyperlinkHelper {

	@Inject
	private MDDUtils utils;

	@Override
	public void createHyperlinksByOffset(XtextResource resource, int offset, IHyperlinkAcceptor acceptor) {
		ILeafNode at = NodeModelUtils.findLeafNodeAtOffset(resource.getParseResult().getRootNode(), offset);
		EObject element = at == null ? null : NodeModelUtils.findActualSemanticObjectFor(at);
		FunctionBody body = EcoreUtil2.getContainerOfType(element, FunctionBody.class);
		if (element instanceof IdentPrimary && body != null) {
			// the path's text up to the end of the step at the offset; the step's start and end
			StringBuilder path = new StringBuilder();
			int start = -1;
			int end = -1;
			boolean found = false;
			for (ILeafNode leaf : NodeModelUtils.getNode(element).getLeafNodes()) {
				if (leaf.isHidden()) {
					continue;
				}
				if ("(".equals(leaf.getText()) || found && ".".equals(leaf.getText())) {
					break;
				}
				start = ".".equals(leaf.getText()) ? -1 : start < 0 ? leaf.getOffset() : start;
				found |= leaf.getOffset() <= offset && offset < leaf.getEndOffset() && start >= 0;
				end = leaf.getEndOffset();
				path.append(leaf.getText());
			}
			FieldDeclaration field = found ? utils.resolve(body, utils.mqlNames(body), path.toString().replace("^", "")) : null;
			if (field != null) {
				createHyperlinksTo(resource, new Region(start, end - start), field, acceptor);
				return;
			}
		}
		super.createHyperlinksByOffset(resource, offset, acceptor);
	}
}
