/*
 * Loads texts under file URIs below /p/dataDefinitions/, so that the qualified names follow the
 * paths given. The tests cover parsing, syntax errors, linking and naming, and checks of MQL paths
 * both inside one set and through an index. They also cover value conversion and formatting.
 * Saving is checked by reparsing the text and comparing declarations, with reference targets
 * compared by their qualified names.
 */
package org.beltero.devel.eclipse.mdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.beltero.devel.eclipse.mdd.MDD.CharEnum;
import org.beltero.devel.eclipse.mdd.MDD.CharType;
import org.beltero.devel.eclipse.mdd.MDD.DataDefinition;
import org.beltero.devel.eclipse.mdd.MDD.Declaration;
import org.beltero.devel.eclipse.mdd.MDD.FieldDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.FunctionDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.IntEnum;
import org.beltero.devel.eclipse.mdd.MDD.MDDFactory;
import org.beltero.devel.eclipse.mdd.MDD.SetType;
import org.beltero.devel.eclipse.mdd.MDD.SubFieldDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.TitleDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.ValidationRuleDeclaration;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.formatting.INodeModelFormatter;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.resource.IResourceDescription;
import org.eclipse.xtext.resource.SaveOptions;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.resource.impl.ResourceDescriptionsData;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.IResourceValidator;
import org.eclipse.xtext.validation.Issue;
import org.junit.BeforeClass;
import org.junit.Test;

import com.google.inject.Injector;

/** The runtime, through the injector that MDDStandaloneSetup makes, as the example joins it. */
public class MDDLanguageTest {

	/**
	 * The fields that PERSON's address.city and homes.street resolve into, loaded as
	 * general/Address.mdd.
	 */
	private static final String ADDRESS = "street = char[255]\ncity = char[100]\n";

	/**
	 * Fifteen declarations after the comment line, indexes 0 to 14: title, include, type, seven
	 * fields, phones->number at 10, three rules at 11 to 13, and livesIn at 14. The body's email
	 * comes from the include and phones.number from the sub-field.
	 */
	private static final String PERSON = "# a person\n"
			+ "!title = name\n"
			+ "!include = general.Contact\n"
			+ "!type.money = char[10]\n"
			+ "name = unique not null char[255] ;  the full name  \n"
			+ "salary = money\n"
			+ "gender = int{\"male\" = 0, \"other\" = 0x1F deprecated}\n"
			+ "hobbies = set char{\"music\", \"sport\"}\n"
			+ "address = ptr general.Address\n"
			+ "homes = set general.Address\n"
			+ "phones = set\n"
			+ "phones->number = char[20]\n"
			+ "length(name) {1..40} : \"too long\"\n"
			+ "unique(name, address) : \"twice\"\n"
			+ "name%notNull : \"give a name\"\n"
			+ "livesIn(char[100] town) { SELECT p.name FROM general.Person p\n"
			+ "  WHERE p.address.city = town AND p.email <> email AND phones.number = address.city }\n";

	/**
	 * Shared by every test; created once before any runs.
	 */
	private static Injector injector;

	@BeforeClass
	public static void setUp() {
		// Registers the language with EMF and returns the injector that every service of the tests
		// comes from.
		injector = new MDDStandaloneSetup().createInjectorAndDoEMFRegistration();
	}

	/** Loads name/text pairs into one resource set, as the example loads a folder, and resolves them. */
	private static List<Resource> load(String... namesAndTexts) throws IOException {
		// All pairs of one call share this set, so their files can link to each other.
		XtextResourceSet resourceSet = injector.getInstance(XtextResourceSet.class);
		List<Resource> resources = new ArrayList<Resource>();
		// Names and texts alternate, so the varargs must hold an even count, each name followed by
		// its text.
		for (int i = 0; i < namesAndTexts.length; i += 2) {
			// Under dataDefinitions, "general/Person.mdd" gets the qualified name general.Person.
			Resource resource = resourceSet.createResource(URI.createFileURI("/p/dataDefinitions/" + namesAndTexts[i]));
			resource.load(new ByteArrayInputStream(namesAndTexts[i + 1].getBytes("UTF-8")), null);
			resources.add(resource);
		}
		// Resolving waits until every pair is loaded, so a link into a later file still finds it.
		EcoreUtil.resolveAll(resourceSet);
		return resources;
	}

	private static DataDefinition person() throws IOException {
		// Person comes first, so resource 0 holds it; Address supplies the ptr and set target, and
		// Contact supplies the included email field.
		List<Resource> resources = load("general/Person.mdd", PERSON, "general/Address.mdd", ADDRESS,
				"general/Contact.idd", "email = char[100]\n");
		return (DataDefinition) resources.get(0).getContents().get(0);
	}

	private static List<Issue> validate(Resource resource) {
		// Every check mode runs, and the result includes link errors as well as the MQL path
		// errors.
		return injector.getInstance(IResourceValidator.class).validate(resource, CheckMode.ALL, CancelIndicator.NullImpl);
	}

	private static FieldDeclaration field(DataDefinition dd, String name) {
		// Searches only dd's own declarations, not those it includes.
		return injector.getInstance(MDDUtils.class).field(dd.getD(), name);
	}

	@Test
	public void parsesEveryKindOfDeclaration() throws IOException {
		DataDefinition dd = person();
		assertTrue(dd.eResource().getErrors().toString(), dd.eResource().getErrors().isEmpty());
		// The comment line is no declaration, so the 16 lines of PERSON give 15.
		assertEquals(15, dd.getD().size());
		FieldDeclaration name = field(dd, "name");
		assertEquals(255, ((CharType) name.getTypedef()).getLength());
		assertTrue(name.getModifiers().isUnique() && name.getModifiers().isNotNull());
		assertFalse(name.getModifiers().isFixed());
		assertEquals("the full name", name.getFieldComment());
		IntEnum gender = (IntEnum) field(dd, "gender").getTypedef();
		// Value 1 is "other", written 0x1F, which the HEX converter reads as 31.
		assertEquals(31, gender.getValues().get(1).getValue());
		assertTrue(gender.getValues().get(1).isDeprecated());
		assertEquals("[music, sport]", ((CharEnum) field(dd, "hobbies").getTypedef()).getValues().toString());
		// "phones = set" has no target, so paths through phones go on to its phones-> sub-fields.
		assertNull(((SetType) field(dd, "phones").getTypedef()).getRef());
		// Index 11 is the length rule, the first after the sub-field at 10.
		assertEquals("too long", ((ValidationRuleDeclaration) dd.getD().get(11)).getErrorMessage().getMessage());
		FunctionDeclaration livesIn = (FunctionDeclaration) dd.getD().get(14);
		assertEquals("town", livesIn.getArg().getF().get(0).getName());
		assertTrue(livesIn.getBody().getS() != null);
	}

	@Test
	public void reportsSyntaxErrorsWithTheirLine() throws IOException {
		Resource resource = load("A.mdd", "a = int\nb = char[\nc = int\n").get(0);
		assertEquals(1, resource.getErrors().size());
		assertEquals(2, resource.getErrors().get(0).getLine());
		// a function body may go on over lines, and the line break after it still ends the declaration
		assertTrue(load("B.mdd", "f() { SELECT a\n FROM x.Y a\n}\nb = int\n").get(0).getErrors().isEmpty());
	}

	@Test
	public void linksByQualifiedNameAndThroughFields() throws IOException {
		DataDefinition dd = person();
		IQualifiedNameProvider names = injector.getInstance(IQualifiedNameProvider.class);
		// The qualified name is the path after dataDefinitions without the extension.
		assertEquals("general.Person", names.getFullyQualifiedName(dd).toString());
		assertEquals("general.Person.name", names.getFullyQualifiedName(field(dd, "name")).toString());
		DataDefinition address = (DataDefinition) dd.eResource().getResourceSet().getResources().get(1).getContents().get(0);
		MDDUtils utils = injector.getInstance(MDDUtils.class);
		// address is a ptr and homes a set, both to general.Address, so each step goes on to
		// Address's fields.
		assertSame(field(address, "city"), utils.resolve(utils.declarations(dd), "address.city"));
		assertSame(field(address, "street"), utils.resolve(utils.declarations(dd), "homes.street"));
		// phones points nowhere, so childLevel falls back to phones->number, which is named inside
		// the field phones.
		assertEquals("general.Person.phones.number",
				names.getFullyQualifiedName(utils.resolve(utils.declarations(dd), "phones.number")).toString());
		// email is found through the included general/Contact.idd, since declarations() follows
		// includes.
		assertEquals("email", utils.resolve(utils.declarations(dd), "email").getName());
		// Address has no field number, so the second step finds nothing and resolve returns null.
		assertNull(utils.resolve(utils.declarations(dd), "address.number"));
		assertSame(field(dd, "name"), ((TitleDeclaration) dd.getD().get(0)).getField().getField());
		assertEquals("phones", ((SubFieldDeclaration) dd.getD().get(10)).getSubFieldOf().getName());
		// Every path of livesIn resolves: p is a FROM label, town an argument, and email, phones
		// and address are fields.
		assertTrue(validate(dd.eResource()).isEmpty());
	}

	@Test
	public void namesAFileOutsideDataDefinitionsByItsBaseNameAndReportsUnresolvedNames() throws IOException {
		XtextResourceSet resourceSet = injector.getInstance(XtextResourceSet.class);
		Resource resource = resourceSet.createResource(URI.createFileURI("/tmp/other/Loose.mdd"));
		resource.load(new ByteArrayInputStream("a = ptr general.Nowhere\nb = set\nc->d = int\n".getBytes()), null);
		// Resolves only this one resource.
		EcoreUtil.resolveAll(resource);
		assertEquals("Loose", injector.getInstance(IQualifiedNameProvider.class)
				.getFullyQualifiedName(resource.getContents().get(0)).toString());
		List<Issue> issues = validate(resource);
		assertEquals(2, issues.size());
		assertEquals(Integer.valueOf(1), issues.get(0).getLineNumber());
		assertTrue(issues.get(1).getMessage(), issues.get(1).getMessage().contains("'c'"));
	}

	@Test
	public void reportsMqlPathsThatNameNoField() throws IOException {
		// b's type goes through ref and bref to ptr general.B, so b.c resolves. g() is a call and
		// is skipped. In h, x labels both A and B, so its paths are left unchecked. Only x.nope
		// and b.missing remain.
		List<Resource> resources = load("general/A.mdd", "!type.bref = ptr general.B\n!type.ref = bref\nb = ref\n"
				+ "f(int n) { SELECT x.c, x.nope FROM general.B x WHERE b.c = n AND g() > 1 AND b.missing = 2 }\n"
				+ "g() { b.c }\nh() { SELECT x.b FROM general.A x WHERE EXISTS (SELECT x.c FROM general.B x) }\n",
				"general/B.mdd", "c = int\n");
		List<Issue> issues = validate(resources.get(0));
		assertEquals(issues.toString(), 2, issues.size());
		for (Issue issue : issues) {
			assertEquals(Integer.valueOf(4), issue.getLineNumber());
		}
		assertTrue(issues.toString().contains("'x.nope' names no field, argument, function or FROM label"));
		assertTrue(issues.toString().contains("'b.missing' names no field"));
	}

	@Test
	public void findsTheDataDefinitionOfAFromClauseThroughTheIndex() throws IOException {
		// as in an editor: the file alone in its resource set, the other data definitions known from the index
		File dir = new File(Files.createTempDirectory("mdd").toFile(), "dataDefinitions/general");
		dir.mkdirs();
		Files.write(new File(dir, "B.mdd").toPath(), "c = int\n".getBytes("UTF-8"));
		// B is loaded into a set of its own only to build its resource description for the index.
		Resource b = injector.getInstance(XtextResourceSet.class).getResource(URI.createFileURI(new File(dir, "B.mdd").getPath()), true);
		XtextResourceSet resourceSet = injector.getInstance(XtextResourceSet.class);
		// With this data installed, the scopes of the set see B's exported names without B being
		// loaded into it.
		ResourceDescriptionsData.ResourceSetAdapter.installResourceDescriptionsData(resourceSet, new ResourceDescriptionsData(
				Collections.singleton(injector.getInstance(IResourceDescription.Manager.class).getResourceDescription(b))));
		Resource a = resourceSet.createResource(URI.createFileURI(new File(dir, "A.mdd").getPath()));
		// x labels general.B, reached through the index, and y labels general.A, the file itself.
		// Both .nope steps are reported, so both labels led to a data definition.
		a.load(new ByteArrayInputStream("d = int\nf() { SELECT x.c, y.d FROM general.B x, general.A y WHERE x.nope = y.nope }\n"
				.getBytes("UTF-8")), null);
		List<Issue> issues = validate(a);
		assertEquals(issues.toString(), 2, issues.size());
		assertTrue(issues.toString(), issues.toString().contains("'x.nope'") && issues.toString().contains("'y.nope'"));
	}

	@Test
	public void convertsTerminalAndDataTypeRuleValues() throws IOException {
		// The escaped keyword date loses its "^". The enum holds an escaped quote and a
		// single-quoted value, and ";x" becomes the comment "x".
		DataDefinition dd = (DataDefinition) load("A.mdd", "^date = char{\"a\\\"b\", 'c'} ;x\n").get(0).getContents().get(0);
		FieldDeclaration date = (FieldDeclaration) dd.getD().get(0);
		assertEquals("date", date.getName());
		assertEquals("[a\"b, c]", ((CharEnum) date.getTypedef()).getValues().toString());
		assertEquals("x", date.getFieldComment());
		MDDValueConverter converter = injector.getInstance(MDDValueConverter.class);
		// date is a keyword, so writing it adds "^"; name is not, so it stays plain.
		assertEquals("^date", converter.toString("date", "Identifier"));
		assertEquals("name", converter.toString("name", "Identifier"));
		// 31 is written back as upper-case hex with its 0x prefix.
		assertEquals("0x1F", converter.toString(31, "HEX"));
		assertEquals("; x", converter.toString("x", "FIELDCOMMENT"));
		assertEquals("order.Item", converter.toValue("^order.Item", "Type", null));
		// Each dotted segment is escaped on its own: order gets "^" and Item stays plain.
		assertEquals("^order.Item", converter.toString("order.Item", "Type"));
	}

	@Test
	public void formatsOneDeclarationALine() throws IOException {
		// The formatter adds spaces around "=" and inside the enum braces, and removes those
		// inside brackets and parentheses. The comment ";c" stays on its line.
		assertEquals("a = not null char[10] ;c\nb->c = int { \"x\" = 1, \"y\" = 2 }\n"
				+ "f(int n) { SELECT p.a FROM A p WHERE p.a <> n } : \"m\"\n",
				format("a=not null char [ 10 ]  ;c\nb->c=int{\"x\"=1,\"y\"=2}\nf( int n ) {SELECT p.a FROM A p WHERE p.a<>n}:\"m\"\n"));
		// comment lines and the lines of a body stay as they are, however often the text is formatted
		String formatted = format("# c\na = int\n# d\nf() { SELECT p.a\n    FROM A p # e\n}\n");
		// The body's four-space indent becomes a tab set between its braces, and "# e" still ends
		// its line.
		assertEquals("# c\na = int\n# d\nf() { SELECT p.a\n\tFROM A p # e\n}\n", formatted);
		// Formatting a formatted text changes nothing.
		assertEquals(formatted, format(formatted));
		ICompositeNode root = ((XtextResource) load("A.mdd", formatted).get(0)).getParseResult().getRootNode();
		// The range runs from SELECT up to just before " #", inside the body.
		int select = formatted.indexOf("SELECT");
		// and so do the lines of a part of a body that is formatted alone
		assertTrue(injector.getInstance(INodeModelFormatter.class).format(root, select, formatted.indexOf(" #") - select)
				.getFormattedText().startsWith("SELECT p.a\n"));
	}

	private static String format(String text) throws IOException {
		ICompositeNode root = ((XtextResource) load("A.mdd", text).get(0)).getParseResult().getRootNode();
		// Offset 0 and the total length cover the whole text, including any trailing hidden
		// tokens.
		return injector.getInstance(INodeModelFormatter.class).format(root, 0, root.getTotalLength()).getFormattedText();
	}

	@Test
	public void savesAModelAsTextThatParsesBackToTheSameModel() throws IOException {
		DataDefinition dd = person();
		// Only the functions are removed; the remaining declarations are saved and then compared
		// one by one.
		dd.getD().removeIf(d -> d instanceof FunctionDeclaration);
		FieldDeclaration added = MDDFactory.eINSTANCE.createFieldDeclaration();
		// "from" is a keyword, so the saved text must write it as ^from.
		added.setName("from");
		CharType type = MDDFactory.eINSTANCE.createCharType();
		type.setLength(5);
		added.setTypedef(type);
		dd.getD().add(added);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The format option lays out the text, and the new declaration, which has no node, gets
		// its line break from LineBreakSerializer.
		dd.eResource().save(out, SaveOptions.newBuilder().format().getOptions().toOptionsMap());
		String text = out.toString("UTF-8");
		assertTrue(text, text.contains("\n^from = char[5]"));
		DataDefinition small = (DataDefinition) load("B.mdd", "a = int\nb = int\n").get(0).getContents().get(0);
		small.getD().add(EcoreUtil.copy(added));
		out.reset();
		// Saved without formatting: b's own line break is kept, and the copy follows it with no
		// break after it.
		small.eResource().save(out, null);
		assertTrue(out.toString("UTF-8"), out.toString("UTF-8").endsWith("\nb = int\n^from = char[5]"));
		// The saved text is reloaded under the same names with the same companions, so the
		// reference targets get the same qualified names.
		DataDefinition back = (DataDefinition) load("general/Person.mdd", text, "general/Address.mdd", ADDRESS,
				"general/Contact.idd", "email = char[100]\n").get(0).getContents().get(0);
		assertTrue(back.eResource().getErrors().toString(), back.eResource().getErrors().isEmpty());
		assertEquals(text, dd.getD().size(), back.getD().size());
		for (int i = 0; i < dd.getD().size(); i++) {
			assertTrue(text, equal(dd.getD().get(i), back.getD().get(i)));
		}
	}

	/** Same contents and attributes; references compared by the names of their targets. */
	private static boolean equal(Declaration a, Declaration b) {
		// The reloaded model lives in another set, so its reference targets are other objects.
		// Containments are compared in depth, and other references by the qualified names of their
		// targets.
		return new EcoreUtil.EqualityHelper() {
			private static final long serialVersionUID = 1L;

			@Override
			protected boolean haveEqualReference(EObject eObject1, EObject eObject2, org.eclipse.emf.ecore.EReference reference) {
				if (reference.isContainment()) {
					return super.haveEqualReference(eObject1, eObject2, reference);
				}
				IQualifiedNameProvider names = injector.getInstance(IQualifiedNameProvider.class);
				Object x = eObject1.eGet(reference), y = eObject2.eGet(reference);
				// Equal when both are null, or when the second is resolved and both targets have
				// the same qualified name.
				return x == null ? y == null : y != null && !((EObject) y).eIsProxy()
						&& names.getFullyQualifiedName((EObject) x).equals(names.getFullyQualifiedName((EObject) y));
			}
		}.equals(a, b);
	}
}
