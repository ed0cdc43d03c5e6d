/*
 * Chooses a syntax-coloring style for each lexer token type from the token's name alone, and the
 * first test that matches wins.
 */
package org.beltero.devel.eclipse.mdd.ui.syntaxcoloring;

import org.eclipse.xtext.ui.editor.syntaxcoloring.AbstractAntlrTokenToAttributeIdMapper;
import org.eclipse.xtext.ui.editor.syntaxcoloring.DefaultHighlightingConfiguration;

/**
 * Maps each token type of the MDD lexer to a style of DefaultHighlightingConfiguration.
 */
public class AntlrTokenToAttributeIdMapper extends AbstractAntlrTokenToAttributeIdMapper {

	@Override
	protected String calculateId(String tokenName, int tokenType) {
		// Quoted names made only of letters, such as 'SELECT', are keywords. Quoted names like
		// '->' or '..' fail this test and fall to punctuation next, so these two tests must stay
		// in this order.
		if (tokenName.matches("'[a-zA-Z]+'")) {
			return DefaultHighlightingConfiguration.KEYWORD_ID;
		}
		if (tokenName.startsWith("'")) {
			return DefaultHighlightingConfiguration.PUNCTUATION_ID;
		}
		if ("RULE_STRING".equals(tokenName)) {
			return DefaultHighlightingConfiguration.STRING_ID;
		}
		if ("RULE_INT".equals(tokenName) || "RULE_HEX".equals(tokenName)) {
			return DefaultHighlightingConfiguration.NUMBER_ID;
		}
		if ("RULE_SL_COMMENT".equals(tokenName) || "RULE_FIELDCOMMENT".equals(tokenName)) {
			return DefaultHighlightingConfiguration.COMMENT_ID;
		}
		// Any other token gets the default style; the tests show identifiers landing here.
		return DefaultHighlightingConfiguration.DEFAULT_ID;
	}
}
