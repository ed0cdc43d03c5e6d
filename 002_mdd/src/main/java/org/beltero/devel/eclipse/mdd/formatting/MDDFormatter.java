package org.beltero.devel.eclipse.mdd.formatting;

import java.util.Set;

import org.beltero.devel.eclipse.mdd.services.MDDGrammarAccess;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.AbstractRule;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.formatting.impl.AbstractDeclarativeFormatter;
import org.eclipse.xtext.formatting.impl.AbstractFormattingConfig.ElementLocator;
import org.eclipse.xtext.formatting.impl.FormattingConfig;
import org.eclipse.xtext.formatting.impl.FormattingConfigBasedStream;
import org.eclipse.xtext.parsetree.reconstr.ITokenStream;
import org.eclipse.xtext.parsetree.reconstr.impl.DefaultHiddenTokenHelper;

/**
 * One declaration a line: the line breaks between declarations are tokens of the grammar, so no
 * other line is broken outside function bodies, whose line breaks are whitespace to the formatter
 * (kept, not doubled, the lines after the first indented), and a comment always ends its line.
 * Spaces around "=", none around ".", "->", "%", after "!" and "^", before and inside brackets,
 * and before "," and a line break.
 */
public class MDDFormatter extends AbstractDeclarativeFormatter {

	/**
	 * A line break that an MQL body hides is laid out as whitespace. The runtime module binds it as
	 * the language's hidden token helper, so the formatter and what feeds it the text agree.
	 */
	public static class BodyLineBreaks extends DefaultHiddenTokenHelper {
		@Override
		public boolean isWhitespace(AbstractRule rule) {
			return super.isWhitespace(rule) || rule != null && "NL".equals(rule.getName());
		}
	}

	@Override
	public ITokenStream createFormatterStream(EObject context, String indent, ITokenStream out,
			boolean preserveWhitespaces) {
		// only for the context it keeps, which the config's indentation and line separator are read for
		super.createFormatterStream(context, indent, out, preserveWhitespaces);
		final RuleCall lineBreak = ((MDDGrammarAccess) getGrammarAccess()).getDataDefinitionAccess().getNLTerminalRuleCall_2_0();
		final ElementLocator noSpace = getConfig().setNoSpace();
		final ElementLocator keepLineBreak = getConfig().setLinewrap(0, 0, 1);
		return new FormattingConfigBasedStream(out, indent, getConfig(), createMatcher(), getHiddenTokenHelper(),
				preserveWhitespaces) {
			// the matcher leaves out the line break's own locators where a comment ends the line; and only
			// a body hides line breaks, so whitespace with one in it is a body's line break
			@Override
			protected Set<ElementLocator> collectLocators(EObject element) {
				Set<ElementLocator> locators = super.collectLocators(element);
				if (element == lineBreak) {
					locators.add(noSpace);
				} else if (preservedWS != null && preservedWS.contains("\n")) {
					locators.add(keepLineBreak);
				}
				return locators;
			}
		};
	}

	@Override
	protected void configureFormatting(FormattingConfig c) {
		MDDGrammarAccess f = (MDDGrammarAccess) getGrammarAccess();
		c.setAutoLinewrap(Integer.MAX_VALUE / 2);
		c.setNoSpace().around(f.getNLRule());
		c.setLinewrap(0, 1, 1).after(f.getSL_COMMENTRule());
		c.setIndentation(f.getFunctionBodyAccess().getLeftCurlyBracketKeyword_0(),
				f.getFunctionBodyAccess().getRightCurlyBracketKeyword_2());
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
