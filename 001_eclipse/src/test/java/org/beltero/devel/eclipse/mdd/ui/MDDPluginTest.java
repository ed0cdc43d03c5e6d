/*
 * Starts the shared MDDHost once for the whole class and loads a two-file data-definition project
 * from a temporary folder. Each test then checks one of the plug-in's editor services against the
 * fixed SHOP text. All tests share the same host and resource, so no test may change shop. Offsets
 * come from at(), so expected positions follow SHOP's content.
 */
package org.beltero.devel.eclipse.mdd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.ui.editor.hyperlinking.IHyperlinkHelper;
import org.eclipse.xtext.ui.editor.syntaxcoloring.AbstractAntlrTokenToAttributeIdMapper;
import org.eclipse.xtext.ui.editor.syntaxcoloring.ISemanticHighlightingCalculator;
import org.beltero.devel.eclipse.mdd.ui.codegenerator.BelteroJSPCodeGenerator;
import org.beltero.devel.eclipse.mdd.ui.example.MDDHost;
import org.beltero.devel.eclipse.mdd.ui.hyperlinking.MQLHyperlinkHelper;
import org.beltero.devel.eclipse.mdd.ui.internal.MDDActivator;
import org.beltero.devel.eclipse.mdd.ui.labeling.MDDLabelProvider;
import org.beltero.devel.eclipse.mdd.ui.syntaxcoloring.AntlrTokenToAttributeIdMapper;
import org.beltero.devel.eclipse.mdd.ui.syntaxcoloring.SemanticHighlightingCalculator;
import org.junit.BeforeClass;
import org.junit.Test;
import org.osgi.framework.Bundle;

/** The plug-in as the host example runs it, then the rules that its parts rest on. */
public class MDDPluginTest {

	/**
	 * date and count are written ^keyword so the semantic highlighting tests have names to
	 * restyle. The query's path ^date.owner.label runs into Base.idd, which the hyperlink tests
	 * follow. The outline and token-line assertions depend on this exact line order.
	 */
	static final String SHOP = "!include = t.Base\n"
			+ "^date = date\n"
			+ "owner = ptr t.Base\n"
			+ "^count = int ;how many\n"
			+ "compare(^count) {^count >= 0} : \"no negative counts\"\n"
			+ "total(int owner) { SELECT ^date.owner.label FROM t.Shop ^date WHERE ^date.^count > owner }\n";

	static MDDHost host;

	static XtextResource shop;

	@BeforeClass
	public static void start() throws Exception {
		host = MDDHost.get();
		File dir = Files.createTempDirectory("mdd-test").toFile();
		// Both files sit under dataDefinitions/t, so load walks up to dataDefinitions, finds both
		// files, and resolves t.Base.
		File t = new File(dir, "dataDefinitions/t");
		t.mkdirs();
		Files.write(new File(t, "Base.idd").toPath(), "label = char[10]\n".getBytes(StandardCharsets.UTF_8));
		Files.write(new File(t, "Shop.mdd").toPath(), SHOP.getBytes(StandardCharsets.UTF_8));
		shop = host.load(new File(t, "Shop.mdd"));
		// Any parse or link error fails here, so later failures cannot come from a broken model.
		assertTrue(shop.getErrors().toString(), shop.getErrors().isEmpty());
	}

	/**
	 * Gives the cursor position after before within the first occurrence of text. before is
	 * expected to be a prefix of text; for example, at("owner.label", "owner.la") points between
	 * "la" and "bel".
	 */
	static int at(String text, String before) {
		return SHOP.indexOf(text) + before.length();
	}

	@Test
	public void startsAndHandsOutTheBoundClasses() throws Exception {
		assertEquals(Bundle.ACTIVE, MDDActivator.getInstance().getBundle().getState());
		assertSame(MDDActivator.getInstance().getBundle(), host.plugin());
		assertTrue(host.create(ILabelProvider.class) instanceof MDDLabelProvider);
		assertTrue(host.create(AbstractAntlrTokenToAttributeIdMapper.class) instanceof AntlrTokenToAttributeIdMapper);
		assertTrue(host.create(ISemanticHighlightingCalculator.class) instanceof SemanticHighlightingCalculator);
		assertTrue(host.create(IHyperlinkHelper.class) instanceof MQLHyperlinkHelper);
		assertTrue(host.create(BelteroJSPCodeGenerator.class) != null);
	}

	@Test
	public void contentAssistOffersWhatMayFollow() throws Exception {
		// The cursor is just after "owner = " on the third line, where a field type is expected.
		List<String> afterEquals = host.proposals(SHOP, at("owner = ptr", "owner = "));
		assertTrue(afterEquals.toString(), afterEquals.containsAll(Arrays.asList("'unique'", "'not'", "'char'", "'int'", "'ptr'", "'set'")));
		// The cursor is inside the path step "label" in the query, so the typed part comes back as
		// a prefix and a type keyword must not be offered.
		List<String> inPath = host.proposals(SHOP, at("owner.label", "owner.la"));
		assertEquals("prefix la", inPath.get(0));
		assertTrue(inPath.toString(), inPath.contains("<Identifier>") && !inPath.contains("'char'"));
	}

	@Test
	public void outlineAndDialogLabelsWithIcons() throws Exception {
		assertEquals(Arrays.asList("Shop - t  [icons/DataDefinition16.png]", "  t.Base  [icons/import-model.gif]",
				"  date : date  [icons/field2.gif]", "  owner : Base - t  [icons/field2.gif]", "  count : int  [icons/field2.gif]",
				"  compare(count) : no negative counts  [icons/validate.gif]", "  total(owner)  [icons/method2.gif]"),
				host.outline(shop));
		List<String> dialog = host.dialogLabels(shop);
		assertEquals("Shop.mdd  [DataDefinition16.png]", dialog.get(0));
		assertTrue(dialog.toString(), dialog.contains("t.Shop.owner - FieldDeclaration"));
	}

	@Test
	public void tokensAndSemanticHighlighting() throws Exception {
		List<String> lines = host.tokenStyles(SHOP);
		assertEquals("!:punctuation  include:keyword  =:punctuation  t:default  .:punctuation  Base:default", lines.get(0));
		assertEquals("^:punctuation  count:keyword  =:punctuation  int:keyword  ;how many:comment", lines.get(3));
		assertTrue(lines.get(4), lines.get(4).endsWith("0:number  }:punctuation  ::punctuation  \"no negative counts\":string"));
		// every name written ^keyword, and nothing else
		List<String> names = new ArrayList<String>();
		// Builds the expected ranges from SHOP itself: for each '^', the name that follows it,
		// starting one past the caret. The first '^' is at index 18, which gives "19+4 'date'
		// default".
		for (int i = SHOP.indexOf('^'); i >= 0; i = SHOP.indexOf('^', i + 1)) {
			String name = SHOP.substring(i + 1).split("\\W")[0];
			names.add((i + 1) + "+" + name.length() + " '" + name + "' default");
		}
		assertEquals(names, host.semanticHighlighting(shop));
	}

	@Test
	public void hyperlinksFromMqlPathsAndCrossReferences() throws Exception {
		assertEquals(Arrays.asList("'label' -> label : char [10] (FieldDeclaration at Base.idd line 1)"),
				host.hyperlinks(shop, at("owner.label", "owner.lab")));
		// The cursor is inside "t.Base" on the first line, so the ordinary cross-reference link
		// applies, not an MQL step.
		assertEquals(Arrays.asList("'t.Base' -> Base - t (DataDefinition at Base.idd line 1)"), host.hyperlinks(shop, at("Base\n^date", "Ba")));
	}

	@Test
	public void jspValidatorReportsNothing() throws Exception {
		// Only the file's path reaches the validator, through the context proxy's getURIs.
		assertEquals(Arrays.asList("org.beltero.devel.eclipse.jsp.ui.validation.BelteroJSPValidator: 0 messages"),
				host.jspMessages(new File("x.jsp")));
	}

	@Test
	public void tokenStylesByKind() throws Exception {
		// Standalone text, so the result is independent of SHOP. Only the first two lines are
		// compared.
		assertEquals(Arrays.asList("#c:comment", "a:default  ->:punctuation  b:default  ..:punctuation  0x1F:number  'c':string  SELECT:keyword"),
				host.tokenStyles("#c\na -> b .. 0x1F 'c' SELECT").subList(0, 2));
	}

	@Test
	public void aHyperlinkLeadsToTheStepUnderTheCursorOnly() throws Exception {
		assertEquals(Arrays.asList("'owner' -> owner : Base - t (FieldDeclaration at Shop.mdd line 3)"),
				host.hyperlinks(shop, at("owner.label", "ow")));
		// The link region includes the caret of ^count, because the step's text is taken from its
		// leaf nodes.
		assertEquals(Arrays.asList("'^count' -> count : int (FieldDeclaration at Shop.mdd line 4)"),
				host.hyperlinks(shop, at("count > owner", "cou")));
		// The parameter owner at the end of the query yields no link.
		assertEquals(Arrays.<String>asList(), host.hyperlinks(shop, at("owner }", "ow")));
		// The keyword SELECT yields no link.
		assertEquals(Arrays.<String>asList(), host.hyperlinks(shop, at("SELECT", "SE")));
	}
}
