package org.beltero.devel.eclipse.mdd.formatting;

import org.beltero.devel.eclipse.mdd.services.MDDGrammarAccess;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.AbstractRule;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.formatting.impl.AbstractDeclarativeFormatter;
import org.eclipse.xtext.formatting.impl.FormattingConfig;
import org.eclipse.xtext.formatting.impl.FormattingConfigBasedStream;
import org.eclipse.xtext.parsetree.reconstr.ITokenStream;
import org.eclipse.xtext.parsetree.reconstr.impl.DefaultHiddenTokenHelper;

import com.google.inject.Inject;

/**
 * One declaration a line: the line breaks between declarations are tokens of the grammar, so no
 * other line is broken outside function bodies, whose line breaks are whitespace to the formatter
 * (kept, not doubled), and a comment always ends its line. Spaces around
 * "=", none around ".", "->", "%", after "!" and "^", before and inside brackets, and before ",".
 */
public class MDDFormatter extends AbstractDeclarativeFormatter {

	/** A line break that an MQL body hides is laid out as whitespace. */
	public static class BodyLineBreaks extends DefaultHiddenTokenHelper {
		@Override
		public boolean isWhitespace(AbstractRule rule) {
			return super.isWhitespace(rule) || rule != null && "NL".equals(rule.getName());
		}
	}

	@Inject
	private BodyLineBreaks bodyLineBreaks;

	@Override
	public ITokenStream createFormatterStream(EObject context, String indent, ITokenStream out,
			boolean preserveWhitespaces) {
		super.createFormatterStream(context, indent, out, preserveWhitespaces);
		return new FormattingConfigBasedStream(out, indent, getConfig(), createMatcher(), bodyLineBreaks,
				preserveWhitespaces);
	}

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
