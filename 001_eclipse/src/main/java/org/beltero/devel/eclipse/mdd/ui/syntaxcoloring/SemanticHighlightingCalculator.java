package org.beltero.devel.eclipse.mdd.ui.syntaxcoloring;

import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.ui.editor.syntaxcoloring.DefaultHighlightingConfiguration;
import org.eclipse.xtext.ui.editor.syntaxcoloring.IHighlightedPositionAcceptor;
import org.eclipse.xtext.ui.editor.syntaxcoloring.ISemanticHighlightingCalculator;

/**
 * A keyword that the parser took as a name (rule IdOrKeyword: declared names written "^keyword",
 * identifiers in MQL) gets the default style instead of the keyword style of the lexer.
 */
public class SemanticHighlightingCalculator implements ISemanticHighlightingCalculator {

	@Override
	public void provideHighlightingFor(XtextResource resource, IHighlightedPositionAcceptor acceptor) {
		if (resource == null || resource.getParseResult() == null) {
			return;
		}
		for (ILeafNode leaf : resource.getParseResult().getRootNode().getLeafNodes()) {
			if (leaf.getGrammarElement() instanceof Keyword && isName(leaf)) {
				acceptor.addPosition(leaf.getOffset(), leaf.getLength(), DefaultHighlightingConfiguration.DEFAULT_ID);
			}
		}
	}

	/** Whether the keyword sits in a call of IdOrKeyword, looking up through data type rules only. */
	private boolean isName(INode node) {
		for (INode n = node.getParent(); n != null && n.getGrammarElement() instanceof RuleCall; n = n.getParent()) {
			RuleCall call = (RuleCall) n.getGrammarElement();
			if (!GrammarUtil.isDatatypeRuleCall(call)) {
				return false;
			}
			if ("IdOrKeyword".equals(call.getRule().getName())) {
				return true;
			}
		}
		return false;
	}
}
