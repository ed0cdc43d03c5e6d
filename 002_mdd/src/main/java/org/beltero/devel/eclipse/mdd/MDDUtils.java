package org.beltero.devel.eclipse.mdd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.beltero.devel.eclipse.mdd.MDD.DataDefinition;
import org.beltero.devel.eclipse.mdd.MDD.Declaration;
import org.beltero.devel.eclipse.mdd.MDD.FieldDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.FieldType;
import org.beltero.devel.eclipse.mdd.MDD.FromClassOrOuterQueryPath;
import org.beltero.devel.eclipse.mdd.MDD.FromRange;
import org.beltero.devel.eclipse.mdd.MDD.FunctionArgumentBody;
import org.beltero.devel.eclipse.mdd.MDD.FunctionBody;
import org.beltero.devel.eclipse.mdd.MDD.FunctionDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.IncludeDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.MDDPackage;
import org.beltero.devel.eclipse.mdd.MDD.PointerType;
import org.beltero.devel.eclipse.mdd.MDD.SetType;
import org.beltero.devel.eclipse.mdd.MDD.SubFieldDeclaration;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.naming.QualifiedName;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.resource.IEObjectDescription;
import org.eclipse.xtext.scoping.IScopeProvider;

import com.google.inject.Inject;
import com.google.inject.Provider;

/**
 * Resolves field paths against data definitions. A level is the list of declarations whose fields
 * can be named at one point: the declarations of a data definition (with those of the data
 * definitions it includes), or the declarations that follow "f->" for a field f at the level above.
 */
public class MDDUtils {

	@Inject
	private Provider<IScopeProvider> scopeProvider;

	/** The declarations of a data definition and, recursively, of the ones it includes. */
	public List<Declaration> declarations(DataDefinition dd) {
		List<Declaration> result = new ArrayList<Declaration>();
		collect(dd, result, new HashSet<DataDefinition>());
		return result;
	}

	private void collect(DataDefinition dd, List<Declaration> result, Set<DataDefinition> seen) {
		if (dd == null || dd.eIsProxy() || !seen.add(dd)) {
			return;
		}
		result.addAll(dd.getD());
		for (IncludeDeclaration include : EcoreUtil2.typeSelect(dd.getD(), IncludeDeclaration.class)) {
			collect(include.getImportedNamespace(), result, seen);
		}
	}

	/** The level that holds the given declaration, or that the given object sits in. */
	public List<Declaration> level(EObject context) {
		Declaration declaration = context instanceof Declaration ? (Declaration) context
				: EcoreUtil2.getContainerOfType(context, Declaration.class);
		if (declaration == null) {
			return declarations(EcoreUtil2.getContainerOfType(context, DataDefinition.class));
		}
		if (declaration.eContainer() instanceof SubFieldDeclaration) {
			SubFieldDeclaration parent = (SubFieldDeclaration) declaration.eContainer();
			return subLevel(level(parent), subFieldOfName(parent));
		}
		return declarations((DataDefinition) declaration.eContainer());
	}

	/** The declarations written as "name->..." at the given level. */
	public List<Declaration> subLevel(List<Declaration> level, String name) {
		List<Declaration> result = new ArrayList<Declaration>();
		for (SubFieldDeclaration sub : EcoreUtil2.typeSelect(level, SubFieldDeclaration.class)) {
			if (sub.getD() != null && name != null && name.equals(subFieldOfName(sub))) {
				result.add(sub.getD());
			}
		}
		return result;
	}

	/** The name before "->", read from the text so that no link is resolved on the way. */
	public static String subFieldOfName(SubFieldDeclaration sub) {
		List<INode> nodes = NodeModelUtils.findNodesForFeature(sub, MDDPackage.Literals.SUB_FIELD_DECLARATION__SUB_FIELD_OF);
		if (nodes.isEmpty()) {
			return sub.getSubFieldOf() == null || sub.getSubFieldOf().eIsProxy() ? null : sub.getSubFieldOf().getName();
		}
		return unescape(NodeModelUtils.getTokenText(nodes.get(0)));
	}

	public List<FieldDeclaration> fields(List<Declaration> level) {
		return EcoreUtil2.typeSelect(level, FieldDeclaration.class);
	}

	public FieldDeclaration field(List<Declaration> level, String name) {
		for (FieldDeclaration field : fields(level)) {
			if (field.getName() != null && field.getName().equals(name)) {
				return field;
			}
		}
		return null;
	}

	/**
	 * What a path can go on to after the given field: the fields of the data definition that a ptr
	 * or set points to (written out or through a !type), else the field's own sub-fields.
	 */
	public List<Declaration> childLevel(FieldDeclaration field) {
		FieldType type = field.getTypedef();
		Set<FieldType> seen = new HashSet<FieldType>();
		while (type != null && type.getTypeDec() != null && seen.add(type)) {
			type = type.getTypeDec().getFieldType();
		}
		DataDefinition target = null;
		if (type instanceof PointerType) {
			target = ((PointerType) type).getRef();
		} else if (type instanceof SetType) {
			target = ((SetType) type).getRef();
		}
		if (target != null && !target.eIsProxy()) {
			return declarations(target);
		}
		return subLevel(level(field), field.getName());
	}

	/** Follows the dotted path from the given level; null when a step names no field. */
	public FieldDeclaration resolve(List<Declaration> level, String path) {
		FieldDeclaration field = null;
		for (String step : path.split("\\.")) {
			if (field != null) {
				level = childLevel(field);
			}
			field = field(level, unescape(step.trim()));
			if (field == null) {
				return null;
			}
		}
		return field;
	}

	/** The data definition that a ptr written at the context would point to by the given qualified name. */
	public DataDefinition findDataDefinition(EObject context, String qualifiedName) {
		IEObjectDescription found = scopeProvider.get().getScope(context, MDDPackage.Literals.POINTER_TYPE__REF)
				.getSingleElement(QualifiedName.create(qualifiedName.replace("^", "").split("\\.")));
		return found == null ? null : (DataDefinition) EcoreUtil.resolve(found.getEObjectOrProxy(), context);
	}

	/**
	 * The names an MQL path in the body can start with besides the fields: the functions of the data
	 * definition and the arguments of the function (mapped to null), and the labels of the FROM
	 * clauses, mapped to the declarations their steps go on to (null where that is not known).
	 */
	public Map<String, List<Declaration>> mqlNames(FunctionBody body) {
		FunctionDeclaration function = EcoreUtil2.getContainerOfType(body, FunctionDeclaration.class);
		Map<String, List<Declaration>> names = new HashMap<String, List<Declaration>>();
		for (FunctionDeclaration f : EcoreUtil2.typeSelect(level(function), FunctionDeclaration.class)) {
			names.put(f.getName(), null);
		}
		for (FunctionArgumentBody argument : function.getArg().getF()) {
			names.put(argument.getName(), null);
		}
		for (FromRange from : EcoreUtil2.eAllOfType(body, FromRange.class)) {
			if (from instanceof FromClassOrOuterQueryPath) {
				FromClassOrOuterQueryPath path = (FromClassOrOuterQueryPath) from;
				if (path.getName() != null) {
					label(names, path.getName(), labelTarget(body, names, path.getPath()));
				}
			} else if (from.getAlias() != null) {
				label(names, from.getAlias(), labelTarget(body, names, from.getP()));
			}
		}
		return names;
	}

	/** A label that the body gives to two different things (in two queries of it) leads to what is not known. */
	private void label(Map<String, List<Declaration>> names, String label, List<Declaration> target) {
		names.put(label, names.containsKey(label) && !Objects.equals(names.get(label), target) ? null : target);
	}

	/** What a FROM path leads to: the data definition of that name, else the field it resolves to. */
	private List<Declaration> labelTarget(FunctionBody body, Map<String, List<Declaration>> names, String path) {
		DataDefinition dd = path == null ? null : findDataDefinition(body, path);
		if (dd != null) {
			return declarations(dd);
		}
		FieldDeclaration field = path == null ? null : resolve(body, names, path);
		return field == null ? null : childLevel(field);
	}

	/**
	 * Resolves an MQL path of the body: from a FROM label if it starts with one, else from the fields;
	 * null where it starts with another of the body's names, which stand before the fields.
	 */
	public FieldDeclaration resolve(FunctionBody body, Map<String, List<Declaration>> names, String path) {
		int dot = path.indexOf('.');
		String first = dot < 0 ? path : path.substring(0, dot);
		if (names.containsKey(first)) {
			return dot < 0 || names.get(first) == null ? null : resolve(names.get(first), path.substring(dot + 1));
		}
		return resolve(level(body), path);
	}

	public static String unescape(String name) {
		return name != null && name.startsWith("^") ? name.substring(1) : name;
	}
}
