package org.beltero.devel.eclipse.mdd.validation;

import java.util.List;
import java.util.Map;

import org.beltero.devel.eclipse.mdd.MDDUtils;
import org.beltero.devel.eclipse.mdd.MDD.Aggregate;
import org.beltero.devel.eclipse.mdd.MDD.Declaration;
import org.beltero.devel.eclipse.mdd.MDD.FunctionBody;
import org.beltero.devel.eclipse.mdd.MDD.IdentPrimary;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.validation.ValidationMessageAcceptor;

import com.google.inject.Inject;

/**
 * Checks the paths of an MQL function body: each must start with a field of the data definition,
 * an argument or a function of it, or a label of a FROM clause, and each further step must name a
 * field of what the step before leads to. Method calls (a path followed by "(") are not checked.
 */
public class MQLValidator {

	public static final String UNKNOWN_PATH = "org.beltero.devel.eclipse.mdd.UnknownPath";

	@Inject
	private MDDUtils utils;

	public void validate(FunctionBody body, ValidationMessageAcceptor acceptor) {
		Map<String, List<Declaration>> names = utils.mqlNames(body);
		for (IdentPrimary primary : EcoreUtil2.eAllOfType(body, IdentPrimary.class)) {
			String path = primary instanceof Aggregate ? null : path(NodeModelUtils.getNode(primary));
			if (path == null) {
				continue;
			}
			int dot = path.indexOf('.');
			String first = dot < 0 ? path : path.substring(0, dot);
			boolean named = names.containsKey(first) && (dot < 0 || names.get(first) == null);
			if (!named && utils.resolve(body, names, path) == null) {
				acceptor.acceptError("'" + path + "' names no field, argument, function or FROM label", primary, null,
						ValidationMessageAcceptor.INSIGNIFICANT_INDEX, UNKNOWN_PATH);
			}
		}
	}

	/** The dotted path an identifier expression starts with; null for a method call. */
	private String path(INode node) {
		StringBuilder path = new StringBuilder();
		for (ILeafNode leaf : node.getLeafNodes()) {
			if (!leaf.isHidden()) {
				if (leaf.getText().equals("(")) {
					return null;
				}
				path.append(leaf.getText());
			}
		}
		return path.toString().replace("^", "");
	}
}
