/*
 * Runs the MDD plug-in without a workbench inside one embedded Equinox framework, then calls its
 * editor services on a file and prints what they return. get() makes the single instance. Its
 * constructor starts the framework with ClassPathConnector, which serves each bundle through a
 * Content, and then startBundles installs one bundle per manifest on the class path, records it in
 * BundleFinder.byPath, and starts RUNNING in order with the plug-in last. Call load before the
 * methods that take a resource, because it fills projectFiles and the resource set they read. Each
 * service object comes either from create, through the plug-in's executable extension factory, or
 * straight from the plug-in's injector.
 */
package org.beltero.devel.eclipse.mdd.ui.example;

import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.name.Names;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.Manifest;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.Token;
import org.eclipse.core.runtime.ContributorFactoryOSGi;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IExecutableExtensionFactory;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.text.hyperlink.IHyperlink;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.xtext.AbstractElement;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.parser.antlr.Lexer;
import org.eclipse.xtext.resource.IEObjectDescription;
import org.eclipse.xtext.resource.IResourceDescription;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.resource.impl.ResourceDescriptionsProvider;
import org.eclipse.xtext.ui.LexerUIBindings;
import org.eclipse.xtext.ui.editor.contentassist.antlr.ParserBasedContentAssistContextFactory;
import org.eclipse.xtext.ui.editor.hyperlinking.IHyperlinkHelper;
import org.eclipse.xtext.ui.editor.hyperlinking.XtextHyperlink;
import org.eclipse.xtext.ui.editor.syntaxcoloring.AbstractAntlrTokenToAttributeIdMapper;
import org.eclipse.xtext.ui.editor.syntaxcoloring.ISemanticHighlightingCalculator;
import org.eclipse.xtext.ui.label.DefaultDescriptionLabelProvider;
import org.eclipse.xtext.util.PolymorphicDispatcher;
import org.eclipse.wst.validation.internal.provisional.core.IValidationContext;
import org.eclipse.wst.validation.internal.provisional.core.IValidator;
import org.eclipse.wst.validation.internal.provisional.core.IReporter;
import org.beltero.devel.eclipse.mdd.ui.contentassist.antlr.MDDParser;
import org.beltero.devel.eclipse.mdd.ui.internal.MDDActivator;
import org.beltero.devel.eclipse.mdd.ui.labeling.MDDDescriptionLabelProvider;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;
import org.osgi.framework.connect.ConnectContent;
import org.osgi.framework.connect.ConnectFrameworkFactory;
import org.osgi.framework.connect.ConnectModule;
import org.osgi.framework.connect.FrameworkUtilHelper;
import org.osgi.framework.connect.ModuleConnector;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.wiring.FrameworkWiring;

/**
 * Does Eclipse's part for the MDD plug-in, and no more. An Equinox framework gets every bundle of
 * the class path (through OSGi Connect, so their classes come from the class path and their
 * dependencies are not checked); the host starts what an Eclipse has running (equinox, core
 * runtime and resources with a workspace in a temporary folder, the Xtext builder and shared
 * state), contributes the part that JDT would (the projects state: one project holding the files of
 * the data definitions folder), and starts the plug-in's bundle, whose MDDActivator the framework
 * hands its bundle context. The plug-in's classes are then made through MDDExecutableExtensionFactory
 * as plugin.xml names them. No SWT display is used, so icons are shown by name.
 * <p>
 * Usage: MDDHost FILE.mdd OFFSET... [FILE.jsp]
 */
public class MDDHost {

	/**
	 * Started in this order before the plug-in. startBundles looks each one up by symbolic name,
	 * so a name that is not on the class path fails with a NullPointerException at start. The
	 * host's registry contribution is added just before the last name starts, so the shared-state
	 * bundle has to stay in this list.
	 */
	static final String[] RUNNING = { "org.apache.felix.scr", "org.eclipse.equinox.common", "org.eclipse.equinox.registry",
			"org.eclipse.equinox.preferences", "org.eclipse.core.jobs", "org.eclipse.core.contenttype",
			"org.eclipse.core.runtime", "org.eclipse.core.resources", "org.eclipse.e4.ui.workbench.swt", "org.eclipse.ui.editors", "org.eclipse.emf.ecore",
			"org.eclipse.xtext", "org.eclipse.xtext.builder",
			"org.eclipse.xtext.ui.shared" };

	/**
	 * Only these manifest headers reach the framework, through Content.getHeaders. Any header not
	 * listed here, such as Import-Package or Require-Bundle, is treated as if the bundle did not
	 * have it.
	 */
	static final String[] HEADERS = { Constants.BUNDLE_MANIFESTVERSION, Constants.BUNDLE_SYMBOLICNAME,
			Constants.BUNDLE_VERSION, Constants.BUNDLE_NAME, Constants.BUNDLE_ACTIVATOR, Constants.BUNDLE_LOCALIZATION,
			"Service-Component" };

	/**
	 * The plug-in bundle's symbolic name. extension() matches contributors against it, and
	 * startBundles starts this bundle after every name in RUNNING.
	 */
	static final String PLUGIN = "org.beltero.devel.eclipse.mdd.ui";

	/**
	 * Set once by get() and shared by every caller, the tests included. Constructing another
	 * MDDHost would start a second framework.
	 */
	private static MDDHost instance;

	/** The files of the one project that the projects state holds. */
	static final List<URI> projectFiles = Collections.synchronizedList(new ArrayList<URI>());

	/**
	 * Started by the constructor. Only main stops it, or the constructor itself when a start
	 * fails.
	 */
	private final Framework framework;

	public static void main(String[] args) throws Exception {
		MDDHost host = get();
		try {
			run(host, args);
		} finally {
			// The framework is stopped whether run returns or throws. waitForStop gives it up to
			// ten seconds, and its result is not checked.
			host.framework.stop();
			host.framework.waitForStop(10000);
		}
	}

	/**
	 * Prints, in order: the plug-in and its editor class, the outline, and the dialog labels.
	 * Then, for each further argument, it prints either the JSP validator's messages or the
	 * content assist and hyperlinks at that offset. Last come the token styles and semantic
	 * highlighting of the whole file.
	 */
	static void run(MDDHost host, String[] args) throws Exception {
		File mdd = new File(args[0]);
		// The raw UTF-8 text feeds proposals and tokenStyles, which work on strings. The offsets
		// given on the command line are character indexes into this text.
		String text = new String(Files.readAllBytes(mdd.toPath()), StandardCharsets.UTF_8);
		XtextResource resource = host.load(mdd);
		print("Plug-in " + host.plugin().getSymbolicName() + " " + host.plugin().getVersion() + " started by Equinox; editor: "
				+ host.extension("org.eclipse.ui.editors").getAttribute("class"), Collections.<String>emptyList());
		print("Outline of " + mdd, host.outline(resource));
		print("Dialog labels", host.dialogLabels(resource));
		for (int i = 1; i < args.length; i++) {
			if (args[i].endsWith(".jsp")) {
				print("BelteroJSPValidator on " + args[i], host.jspMessages(new File(args[i])));
				continue;
			}
			// An argument that is neither a .jsp name nor an integer throws NumberFormatException.
			// An offset past the end of the text makes substring throw.
			int offset = Integer.parseInt(args[i]);
			// Shows up to 20 characters before the cursor, with newlines escaped and a bar at the
			// cursor. Example: offset 5 in "ab\ncdef" takes substring(0, 5) = "ab\ncd" and prints
			// ab\ncd|.
			String at = text.substring(Math.max(0, offset - 20), offset).replace("\n", "\\n") + "|";
			print("Content assist at " + offset + " (" + at + ")", host.proposals(text, offset));
			print("Hyperlinks at " + offset, host.hyperlinks(resource, offset));
		}
		print("Token styles", host.tokenStyles(text));
		print("Semantic highlighting", host.semanticHighlighting(resource));
	}

	/**
	 * Each section starts with a "== " title. An empty list prints only the title, as the first
	 * section does.
	 */
	static void print(String title, List<String> lines) {
		System.out.println("== " + title);
		for (String line : lines) {
			System.out.println("  " + line);
		}
	}

	/**
	 * Synchronized so that two first calls still create only one framework.
	 */
	public static synchronized MDDHost get() throws Exception {
		if (instance == null) {
			instance = new MDDHost();
		}
		return instance;
	}

	private MDDHost() throws Exception {
		// Everything the framework writes goes under a fresh temporary folder: its storage area
		// and the core resources workspace.
		File dir = Files.createTempDirectory("mdd-host").toFile();
		Map<String, String> config = new HashMap<String, String>();
		config.put(Constants.FRAMEWORK_STORAGE, new File(dir, "configuration").getPath());
		config.put("osgi.instance.area", new File(dir, "workspace").toURI().toString());
		// Lets addContribution in startBundles pass a null registry token.
		config.put("eclipse.registry.nulltoken", "true");
		// This map is shared with ClassPathConnector and stays empty until startBundles fills it.
		// The connector reads it when installBundle calls connect.
		Map<String, Path> bundles = new HashMap<String, Path>();
		// Takes the first ConnectFrameworkFactory found on the class path. If there is none,
		// next() throws NoSuchElementException.
		framework = ServiceLoader.load(ConnectFrameworkFactory.class, getClass().getClassLoader()).iterator().next()
				.newFramework(config, new ClassPathConnector(bundles));
		framework.start();
		try {
			startBundles(bundles);
		} catch (Exception e) {
			// A failed start leaves no running framework. instance stays null, so a later get()
			// tries again from scratch.
			framework.stop();
			throw e;
		}
	}

	private void startBundles(Map<String, Path> bundles) throws Exception {
		Map<String, Bundle> byName = new HashMap<String, Bundle>();
		for (URL url : Collections.list(getClass().getClassLoader().getResources("META-INF/MANIFEST.MF"))) {
			// Turns the manifest URL into the bundle location. For example,
			// jar:file:/x/a.jar!/META-INF/MANIFEST.MF becomes file:/x/a.jar, and
			// file:/x/classes/META-INF/MANIFEST.MF becomes file:/x/classes/. The same string is
			// both the install location and the key in bundles.
			String root = url.toString().replaceFirst("^jar:", "").replaceFirst("(!/)?META-INF/MANIFEST.MF$", "");
			Manifest manifest = new Manifest(url.openStream());
			String name = manifest.getMainAttributes().getValue(Constants.BUNDLE_SYMBOLICNAME);
			// Skips plain jars with no symbolic name, fragments, and the framework's own jar. That
			// jar's symbolic name may carry directives after a semicolon, which is why both forms
			// are tested.
			if (name == null || manifest.getMainAttributes().getValue(Constants.FRAGMENT_HOST) != null
					|| name.startsWith("org.eclipse.osgi;") || name.equals("org.eclipse.osgi")) {
				continue;
			}
			// This must come before installBundle, whose connect call looks up the location in
			// this map.
			bundles.put(root, Paths.get(new java.net.URI(root)));
			try {
				Bundle bundle = framework.getBundleContext().installBundle(root);
				byName.put(bundle.getSymbolicName(), bundle);
				// Keyed by the same Path that BundleFinder later builds from a class's code
				// source, so classes loaded from this jar or folder map to this bundle.
				BundleFinder.byPath.put(bundles.get(root), bundle);
			} catch (Exception e) {
				// a second jar of the same bundle: the first one stays
			}
		}
		// A null collection asks the framework to resolve every installed bundle before any of
		// them is started.
		framework.adapt(FrameworkWiring.class).resolveBundles(null);
		for (String name : RUNNING) {
			if (name.equals("org.eclipse.xtext.ui.shared")) {
				// JDT's and the workbench's part of the shared state, in the registry before the shared state starts
				String jdt = "<plugin><extension point=\"org.eclipse.xtext.ui.shared.sharedStateContributingModule\"><module class=\""
						+ JdtStandIn.class.getName() + "\"/></extension><extension point=\"org.eclipse.xtext.ui.shared.overridingGuiceModule\">"
						+ "<module class=\"" + WorkbenchStandIn.class.getName() + "\"/></extension></plugin>";
				// The contribution is made for the framework's system bundle with persist set to
				// false, so it lives only in this run's registry. A refusal stops startup here
				// instead of failing later in the shared state.
				if (!Platform.getExtensionRegistry().addContribution(new ByteArrayInputStream(jdt.getBytes(StandardCharsets.UTF_8)),
						ContributorFactoryOSGi.createContributor(framework), false, "host", null, null)) {
					throw new IllegalStateException("the registry refused the host's contribution");
				}
			}
			byName.get(name).start();
		}
		byName.get(PLUGIN).start();
	}

	/** The plug-in's first extension of the point in its plugin.xml (for the editor, the MDD editor). */
	public IConfigurationElement extension(String point) {
		// Returns the first element, in registry order, whose contributor is the plug-in's bundle.
		// Elements of the point from other bundles are passed over.
		for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(point)) {
			if (PLUGIN.equals(element.getContributor().getName())) {
				return element;
			}
		}
		throw new IllegalStateException("no " + point + " in plugin.xml");
	}

	/** What Eclipse makes of "Factory:Class" in plugin.xml, with the editor's factory and the given class. */
	public <T> T create(Class<T> type) throws Exception {
		IConfigurationElement editor = extension("org.eclipse.ui.editors");
		// Makes a new factory from the part before the colon of the editor's class attribute; for
		// "Factory:Editor" that part is Factory. It then passes the wanted class name as the data
		// after the colon, so the factory's create builds that type. A result of another type
		// fails the cast with ClassCastException.
		Object result = plugin().loadClass(editor.getAttribute("class").split(":")[0]).newInstance();
		((IExecutableExtension) result).setInitializationData(editor, "class", type.getName());
		return type.cast(((IExecutableExtensionFactory) result).create());
	}

	/** Loads the file with all data definitions of its project into one resource set, as the editor's live scope. */
	public XtextResource load(File file) throws Exception {
		File root = file.getAbsoluteFile().getParentFile();
		// The loop never breaks, so root ends up as the outermost ancestor folder named
		// dataDefinitions. For /a/dataDefinitions/t/Shop.mdd that is /a/dataDefinitions. With no
		// such folder, root stays the file's own folder.
		for (File f = root; f != null; f = f.getParentFile()) {
			if (f.getName().equals("dataDefinitions")) {
				root = f;
			}
		}
		XtextResourceSet resourceSet = create(XtextResourceSet.class);
		// Makes scoping resolve references against the resources loaded into this set.
		resourceSet.getLoadOptions().put(ResourceDescriptionsProvider.LIVE_SCOPE, Boolean.TRUE);
		try (Stream<Path> files = Files.walk(root.toPath())) {
			// The whole path must end in .mdd or .idd.
			for (Path path : files.filter(p -> p.toString().matches(".*\\.(mdd|idd)")).collect(Collectors.toList())) {
				URI uri = URI.createFileURI(path.toString());
				// projectFiles is static and never cleared, so each load adds its files to one
				// shared project, listing each URI only once.
				if (!projectFiles.contains(uri)) {
					projectFiles.add(uri);
				}
				resourceSet.getResource(uri, true);
			}
		}
		// Resolves every cross-reference, between files too, before the resource is handed out, so
		// its errors and targets are final.
		EcoreUtil.resolveAll(resourceSet);
		// Returns the resource already in the set for this URI. A file outside the walked folder
		// is loaded here for the first time.
		return (XtextResource) resourceSet.getResource(URI.createFileURI(file.getAbsolutePath()), true);
	}

	/** The data definition and its declarations as the outline shows them: label and icon. */
	public List<String> outline(XtextResource resource) throws Exception {
		ILabelProvider labels = create(ILabelProvider.class);
		// Calls the label provider's one-argument image methods, chosen by the element's runtime
		// type. The result is an icon name, not an image.
		PolymorphicDispatcher<Object> image = PolymorphicDispatcher.createForSingleTarget("image", 1, 1, labels);
		List<String> result = new ArrayList<String>();
		EObject root = resource.getContents().get(0);
		List<EObject> elements = new ArrayList<EObject>(root.eContents());
		// The root comes first, followed by its direct children only, and the children are
		// indented two spaces.
		elements.add(0, root);
		for (EObject element : elements) {
			Object icon = image.invoke(element);
			// Example: "field2.gif" present under icons/ prints icons/field2.gif, the same name
			// missing from the bundle prints "field2.gif (MISSING)", and no image prints "-".
			String found = icon == null ? "-" : plugin().getEntry("icons/" + icon) != null ? "icons/" + icon : icon + " (MISSING)";
			result.add((element == root ? "" : "  ") + labels.getText(element) + "  [" + found + "]");
		}
		return result;
	}

	/** What the dialogs (open element, search) show of the file and of what it exports. */
	public List<String> dialogLabels(XtextResource resource) throws Exception {
		// Made through the factory like the editor's own classes, so the image(description) call
		// below is answered by the plug-in's description label provider.
		DefaultDescriptionLabelProvider labels = create(MDDDescriptionLabelProvider.class);
		IResourceDescription description = resource.getResourceServiceProvider().getResourceDescriptionManager()
				.getResourceDescription(resource);
		List<String> result = new ArrayList<String>();
		// The file's name and image come first, then the label of each object the file exports.
		result.add(description.getURI().lastSegment() + "  [" + labels.image(description) + "]");
		for (IEObjectDescription element : description.getExportedObjects()) {
			result.add(labels.getText(element));
		}
		return result;
	}

	/** What may follow at the offset, from the plug-in's content-assist parser: keywords and the rules and features expected. */
	public List<String> proposals(String text, int offset) throws Exception {
		int start = offset;
		// Steps back over letters, digits and underscores so the parser sees only the text before
		// the word being typed. Example: in "owner.la" with the cursor at the end, start lands
		// after the dot and the prefix is "la".
		while (start > 0 && (Character.isLetterOrDigit(text.charAt(start - 1)) || text.charAt(start - 1) == '_')) {
			start--;
		}
		// Removes duplicates and keeps the parser's order. Follow elements of any other kind are
		// not shown.
		Collection<String> result = new LinkedHashSet<String>();
		for (AbstractElement element : injector().getInstance(FollowElements.class).compute(text.substring(0, start))) {
			if (element instanceof Keyword) {
				result.add("'" + ((Keyword) element).getValue() + "'");
			} else if (element instanceof Assignment) {
				result.add(((Assignment) element).getFeature() + "=");
			} else if (element instanceof RuleCall) {
				result.add("<" + ((RuleCall) element).getRule().getName() + ">");
			}
		}
		List<String> list = new ArrayList<String>(result);
		if (start < offset) {
			// A non-empty prefix goes first, so callers find it at index 0.
			list.add(0, "prefix " + text.substring(start, offset));
		}
		return list;
	}

	/** The style id of each token of the highlighting lexer, by line. */
	public List<String> tokenStyles(String text) throws Exception {
		AbstractAntlrTokenToAttributeIdMapper mapper = create(AbstractAntlrTokenToAttributeIdMapper.class);
		// The same named lexer the editor uses for syntax coloring, taken from the plug-in's
		// injector. Its token types are the ones the mapper's ids are keyed by.
		Lexer lexer = injector().getInstance(Key.get(Lexer.class, Names.named(LexerUIBindings.HIGHLIGHTING)));
		lexer.setCharStream(new ANTLRStringStream(text));
		List<String> result = new ArrayList<String>();
		StringBuilder line = new StringBuilder();
		for (Token token = lexer.nextToken(); token.getType() != Token.EOF; token = lexer.nextToken()) {
			String id = mapper.getId(token.getType());
			// A token containing a newline ends the line and is not printed itself. Whitespace
			// tokens without a newline are skipped.
			if (token.getText().contains("\n")) {
				result.add(line.toString().trim());
				line.setLength(0);
			} else if (!token.getText().trim().isEmpty()) {
				line.append("  ").append(token.getText()).append(":").append(id);
			}
		}
		// The last line is always added, so text that ends in a newline gives a trailing empty
		// entry.
		result.add(line.toString().trim());
		return result;
	}

	/** The ranges that semantic highlighting gives a style. */
	public List<String> semanticHighlighting(XtextResource resource) throws Exception {
		final List<String> result = new ArrayList<String>();
		// The offsets the calculator reports are indexes into this text.
		final String text = resource.getParseResult().getRootNode().getText();
		create(ISemanticHighlightingCalculator.class).provideHighlightingFor(resource, (offset, length, ids) -> result
				.add(offset + "+" + length + " '" + text.substring(offset, offset + length) + "' " + String.join(",", ids)));
		return result;
	}

	/** The hyperlinks at the offset and what they lead to. */
	public List<String> hyperlinks(XtextResource resource, int offset) throws Exception {
		List<String> result = new ArrayList<String>();
		// true asks the helper for alternative links too. A null result is then treated as no
		// links.
		IHyperlink[] links = create(IHyperlinkHelper.class).createHyperlinksByOffset(resource, offset, true);
		for (IHyperlink link : links == null ? new IHyperlink[0] : links) {
			int start = link.getHyperlinkRegion().getOffset();
			String from = resource.getParseResult().getRootNode().getText().substring(start, start + link.getHyperlinkRegion().getLength());
			// Every link is assumed to be an XtextHyperlink. Its URI is resolved in the resource's
			// own set to report the target's class, file and 1-based start line.
			URI uri = ((XtextHyperlink) link).getURI();
			EObject target = resource.getResourceSet().getEObject(uri, true);
			result.add("'" + from + "' -> " + link.getHyperlinkText() + " (" + target.eClass().getName() + " at "
					+ uri.trimFragment().lastSegment() + " line " + NodeModelUtils.getNode(target).getStartLine() + ")");
		}
		return result;
	}

	/** The messages that the JSP validator registered in plugin.xml reports for the file. */
	public List<String> jspMessages(File jsp) throws Exception {
		// Uses the first run child of the plug-in's validator extension. createExecutableExtension
		// loads its class attribute through the contributing bundle.
		IConfigurationElement run = extension("org.eclipse.wst.validation.validator").getChildren("run")[0];
		IValidator validator = (IValidator) run.createExecutableExtension("class");
		final List<String> result = new ArrayList<String>();
		// The reporter proxy keeps the text of each message (the second argument of addMessage).
		// It answers false to boolean methods, the collected list to methods returning List, and
		// null to everything else.
		IReporter reporter = (IReporter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IReporter.class },
				(proxy, method, args) -> {
					if (method.getName().equals("addMessage")) {
						result.add(String.valueOf(args[1]));
					}
					return method.getReturnType() == boolean.class ? false : method.getReturnType() == List.class ? result : null;
				});
		IValidationContext context = (IValidationContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IValidationContext.class },
				(proxy, method, args) -> method.getName().equals("getURIs") ? new String[] { jsp.getPath() } : null);
		validator.validate(context, reporter);
		validator.cleanup(reporter);
		// The size is read before the summary line is inserted, so it counts only the messages.
		result.add(0, validator.getClass().getName() + ": " + result.size() + " messages");
		return result;
	}

	public Bundle plugin() {
		// Both this method and injector go through the activator the framework started, so they
		// work only after startBundles has run.
		return MDDActivator.getInstance().getBundle();
	}

	public Injector injector() {
		return MDDActivator.getInstance().getInjector("org.beltero.devel.eclipse.mdd.MDD");
	}

	/** Computes what may follow as the editor's content assist does, with the content-assist parser bound in the injector. */
	static class FollowElements extends ParserBasedContentAssistContextFactory.StatefulFactory {

		/**
		 * parser is the inherited field that the injector fills, bound to the plug-in's
		 * content-assist parser. The follow elements for the text become grammar elements,
		 * collected in order without duplicates.
		 */
		Collection<AbstractElement> compute(String text) {
			Collection<AbstractElement> result = new LinkedHashSet<AbstractElement>();
			computeFollowElements(((MDDParser) parser).getFollowElements(text, false), result);
			return result;
		}
	}

	/** Tells which bundle a class of the class path belongs to: the one installed from the jar or folder it was loaded from. */
	public static class BundleFinder implements FrameworkUtilHelper {

		/**
		 * Filled by startBundles with one entry per installed location.
		 */
		static final Map<Path, Bundle> byPath = new ConcurrentHashMap<Path, Bundle>();

		@Override
		public Optional<Bundle> getBundle(Class<?> type) {
			try {
				// Any failure, such as a class with no code source, gives an empty result instead
				// of throwing.
				return Optional.ofNullable(byPath.get(Paths.get(type.getProtectionDomain().getCodeSource().getLocation().toURI())));
			} catch (Exception e) {
				return Optional.empty();
			}
		}
	}

	/** Connects every bundle location (a jar or a folder of the class path) to its content, with the class path as class loader. */
	static class ClassPathConnector implements ModuleConnector {

		/**
		 * The same map that startBundles fills. Entries put after construction are seen too.
		 */
		private final Map<String, Path> bundles;

		ClassPathConnector(Map<String, Path> bundles) {
			this.bundles = bundles;
		}

		@Override
		public void initialize(File storage, Map<String, String> configuration) {
		}

		@Override
		public Optional<BundleActivator> newBundleActivator() {
			return Optional.empty();
		}

		@Override
		public Optional<ConnectModule> connect(String location) {
			// An empty result leaves a location that is not in the map to the framework's normal
			// install.
			Path path = bundles.get(location);
			// Each request for content gets a new Content for the path.
			return path == null ? Optional.<ConnectModule>empty() : Optional.<ConnectModule>of(() -> new Content(path));
		}
	}

	static class Content implements ConnectContent {

		private final Path location;

		/**
		 * root and jar are set by open, so getHeaders, getEntries and getEntry need open to have
		 * run first. jar is non-null only for jar locations.
		 */
		private Path root;

		private FileSystem jar;

		Content(Path location) {
			this.location = location;
		}

		@Override
		public void open() throws IOException {
			if (Files.isDirectory(location)) {
				root = location;
			} else {
				// A null class loader makes the zip file system come from the installed providers.
				jar = FileSystems.newFileSystem(location, (ClassLoader) null);
				root = jar.getPath("/");
			}
		}

		@Override
		public void close() throws IOException {
			// A folder has nothing to close.
			if (jar != null) {
				jar.close();
			}
		}

		@Override
		public Optional<Map<String, String>> getHeaders() {
			try (InputStream in = Files.newInputStream(root.resolve("META-INF/MANIFEST.MF"))) {
				Manifest manifest = new Manifest(in);
				Map<String, String> headers = new HashMap<String, String>();
				for (String name : HEADERS) {
					String value = manifest.getMainAttributes().getValue(name);
					if (value != null) {
						headers.put(name, value);
					}
				}
				return Optional.of(headers);
			} catch (IOException e) {
				// The interface method cannot throw IOException, so an unreadable manifest is
				// rethrown unchecked.
				throw new IllegalStateException(e);
			}
		}

		@Override
		public Iterable<String> getEntries() throws IOException {
			try (Stream<Path> paths = Files.walk(root)) {
				// Names are relative to root, and directories end in "/". The root itself
				// relativizes to "" and becomes "/", which the filter drops.
				return paths.map(p -> root.relativize(p).toString() + (Files.isDirectory(p) ? "/" : ""))
						.filter(name -> !name.equals("/")).collect(Collectors.toList());
			}
		}

		@Override
		public Optional<ConnectEntry> getEntry(String name) {
			Path path = root.resolve(name);
			if (!Files.exists(path)) {
				return Optional.empty();
			}
			return Optional.<ConnectEntry>of(new ConnectEntry() {
				@Override
				public String getName() {
					return name;
				}

				@Override
				public long getContentLength() {
					try {
						return Files.size(path);
					} catch (IOException e) {
						// If the size cannot be read, -1 is returned instead of throwing.
						return -1;
					}
				}

				@Override
				public long getLastModified() {
					return 0;
				}

				@Override
				public InputStream getInputStream() throws IOException {
					return Files.newInputStream(path);
				}
			});
		}

		@Override
		public Optional<ClassLoader> getClassLoader() {
			// Every bundle's classes load through the host's class loader, which means from the
			// class path.
			return Optional.of(MDDHost.class.getClassLoader());
		}
	}
}
