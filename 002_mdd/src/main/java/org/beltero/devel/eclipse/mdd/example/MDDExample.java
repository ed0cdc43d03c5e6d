/*
 * Registers the language, then asks the registry for the services of the .mdd extension. It
 * gathers the matching files by a recursive walk and loads them all into one set before resolving,
 * so that references between files can find their targets. With a second argument it formats that
 * whole file through the same set and stops. Otherwise it casts each resource's top-level objects
 * to data definitions and lists them. It prints the resolved targets of their single-valued
 * references and keeps the validator's issues to print after every listing.
 */
package org.beltero.devel.eclipse.mdd.example;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.beltero.devel.eclipse.mdd.MDDStandaloneSetup;
import org.beltero.devel.eclipse.mdd.MDD.DataDefinition;
import org.beltero.devel.eclipse.mdd.MDD.Declaration;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.formatting.INodeModelFormatter;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.IResourceValidator;
import org.eclipse.xtext.validation.Issue;

/**
 * Loads every .mdd and .idd file of a folder into one resource set, resolves and validates them, and
 * prints each data definition with its declarations and what they refer to, then every problem.
 * Given a file of that folder as well, it prints that file formatted instead.
 *
 * Usage: MDDExample folder [file]
 */
public class MDDExample {

	public static void main(String[] args) throws IOException {
		// Must run first: the registry lookup on the next line, and getResource on .mdd and .idd
		// files, find the language only after it has been registered.
		MDDStandaloneSetup.doSetup();
		// The registry picks the provider by the extension of this URI, so the formatter, name
		// provider and validator below are the MDD ones.
		IResourceServiceProvider services = IResourceServiceProvider.Registry.INSTANCE
				.getResourceServiceProvider(URI.createURI("x.mdd"));
		ResourceSet resourceSet = new ResourceSetImpl();
		List<File> files = new ArrayList<File>();
		collect(new File(args[0]), files);
		for (File file : files) {
			// All files are loaded before anything is resolved, so a ptr, set or include pointing
			// into another file of the folder finds it in this set.
			resourceSet.getResource(URI.createFileURI(file.getAbsolutePath()), true);
		}
		// Turns the proxies of every resource into their targets; a reference still a proxy
		// afterwards is printed as UNRESOLVED.
		EcoreUtil.resolveAll(resourceSet);
		if (args.length > 1) {
			// The same absolute file URI returns the resource already loaded when the file was
			// among those collected; a file outside the folder is loaded here on its own.
			XtextResource resource = (XtextResource) resourceSet
					.getResource(URI.createFileURI(new File(args[1]).getAbsolutePath()), true);
			ICompositeNode root = resource.getParseResult().getRootNode();
			// Formatting from the root's offset over its length covers the whole text, so the full
			// file is printed formatted.
			System.out.print(services.get(INodeModelFormatter.class)
					.format(root, root.getOffset(), root.getLength()).getFormattedText());
			return;
		}
		IQualifiedNameProvider names = services.get(IQualifiedNameProvider.class);
		IResourceValidator validator = services.getResourceValidator();
		List<String> problems = new ArrayList<String>();
		for (Resource resource : resourceSet.getResources()) {
			for (EObject root : resource.getContents()) {
				System.out.println(names.getFullyQualifiedName(root) + " (" + resource.getURI().lastSegment() + ")");
				// The cast expects every root to be a DataDefinition.
				for (Declaration declaration : ((DataDefinition) root).getD()) {
					print(declaration, names);
				}
			}
			// Issues are gathered per resource but printed only after all listings, each prefixed
			// with the file's last URI segment and the issue's line.
			for (Issue issue : validator.validate(resource, CheckMode.ALL, CancelIndicator.NullImpl)) {
				problems.add(resource.getURI().lastSegment() + ":" + issue.getLineNumber() + ": " + issue.getSeverity()
						+ ": " + issue.getMessage());
			}
		}
		System.out.println(problems.size() + " problem(s)");
		for (String problem : problems) {
			System.out.println(problem);
		}
	}

	/**
	 * Prints the declaration's EClass name and source text. Then, for the declaration and each
	 * object nested in it, it prints every set single-valued reference that is not a containment.
	 * A target the name provider gives no name to prints as "null".
	 */
	private static void print(Declaration declaration, IQualifiedNameProvider names) {
		System.out.println("  " + declaration.eClass().getName() + ": "
				+ NodeModelUtils.getTokenText(NodeModelUtils.getNode(declaration)));
		List<EObject> objects = new ArrayList<EObject>();
		objects.add(declaration);
		declaration.eAllContents().forEachRemaining(objects::add);
		for (EObject object : objects) {
			for (EReference reference : object.eClass().getEAllReferences()) {
				// Containments are skipped because their objects are visited themselves through
				// eAllContents; many-valued references are not printed.
				Object target = reference.isContainment() || reference.isMany() ? null : object.eGet(reference);
				if (target != null) {
					EObject to = (EObject) target;
					System.out.println("    " + reference.getName() + " -> "
							+ (to.eIsProxy() ? "UNRESOLVED" : names.getFullyQualifiedName(to)));
				}
			}
		}
	}

	/**
	 * listFiles returns null for a path that is no readable directory, which ends the run with
	 * this IOException; subfolders are walked depth-first.
	 */
	private static void collect(File folder, List<File> files) throws IOException {
		File[] children = folder.listFiles();
		if (children == null) {
			throw new IOException("Not a folder: " + folder);
		}
		for (File child : children) {
			if (child.isDirectory()) {
				collect(child, files);
			} else if (child.getName().endsWith(".mdd") || child.getName().endsWith(".idd")) {
				files.add(child);
			}
		}
	}
}
