package org.beltero.devel.eclipse.mdd.formatting;

import org.beltero.devel.eclipse.mdd.services.MDDGrammarAccess;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.formatting.impl.AbstractDeclarativeFormatter;
import org.eclipse.xtext.formatting.impl.FormattingConfig;

/**
 * One declaration a line: the line breaks between declarations are tokens of the grammar, so no
 * other line is broken outside function bodies, but a comment always ends its line. Spaces around
 * "=", none around ".", "->", "%", after "!" and "^", before and inside brackets, and before ",".
 */
public class MDDFormatter extends AbstractDeclarativeFormatter {

	@Override
	protected void configureFormatting(FormattingConfig c) {
		MDDGrammarAccess f = (MDDGrammarAccess) getGrammarAccess();
		c.setAutoLinewrap(Integer.MAX_VALUE / 2);
		c.setNoSpace().around(f.getNLRule());
		c.setLinewrap(0, 1, 1).after(f.getSL_COMMENTRule());
		for (Keyword k : f.findKeywords("=")) {
			c.setSpace(" ").around(k);
		}
		for (Keyword k : f.findKeywords(".", "->", "%")) {
			c.setNoSpace().around(k);
		}
		for (Keyword k : f.findKeywords("!", "^")) {
			c.setNoSpace().after(k);
		}
		for (Keyword k : f.findKeywords(",")) {
			c.setNoSpace().before(k);
		}
		for (Keyword k : f.findKeywords("(", "[")) {
			c.setNoSpace().around(k);
		}
		for (Keyword k : f.findKeywords(")", "]")) {
			c.setNoSpace().before(k);
		}
	}
}
