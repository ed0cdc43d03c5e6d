/*
 * Builds label text and icon file names for MDD model elements through overloaded text and image
 * methods, which the Xtext default label provider picks by the element's runtime type. Text is
 * assembled from StyledString pieces: names plain, referenced fields in qualifier style, and type
 * or message suffixes in decorations style. Field and type labels describe their type through
 * getDescription, which recurses through declared types and reuses the data definition label for
 * pointer and set targets. Icons are chosen through the Type enum.
 */
package org.beltero.devel.eclipse.mdd.ui.labeling;

import com.google.inject.Inject;

import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.xtext.impl.KeywordImpl;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.ui.label.DefaultEObjectLabelProvider;
import org.beltero.devel.eclipse.mdd.MDD.CharEnum;
import org.beltero.devel.eclipse.mdd.MDD.CharType;
import org.beltero.devel.eclipse.mdd.MDD.ComparisonValidationRuleDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.DataDefinition;
import org.beltero.devel.eclipse.mdd.MDD.EnumValue;
import org.beltero.devel.eclipse.mdd.MDD.FieldDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.FieldPath;
import org.beltero.devel.eclipse.mdd.MDD.FieldReference;
import org.beltero.devel.eclipse.mdd.MDD.FieldType;
import org.beltero.devel.eclipse.mdd.MDD.FunctionArgumentBody;
import org.beltero.devel.eclipse.mdd.MDD.FunctionArguments;
import org.beltero.devel.eclipse.mdd.MDD.FunctionDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.IncludeDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.IntEnum;
import org.beltero.devel.eclipse.mdd.MDD.NativeValidationRuleDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.PointerType;
import org.beltero.devel.eclipse.mdd.MDD.RangeValidationRuleDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.RegexValidationRuleDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.SetType;
import org.beltero.devel.eclipse.mdd.MDD.SubFieldDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.TitleDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.TypeDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.UniquenessValidationRuleDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.ValidationRuleDeclaration;

public class MDDLabelProvider extends DefaultEObjectLabelProvider {

	@Inject
	IQualifiedNameProvider nameProvider;

	@Inject
	public MDDLabelProvider(AdapterFactoryLabelProvider delegate) {
		super(delegate);
	}

	/**
	 * Recurses through the subfield chain, joining field names with dots, so a path over address
	 * then city gives "address.city"; the field of each path must be set.
	 */
	StyledString text(FieldPath fieldPath) {
		StyledString result = new StyledString();
		result.append(fieldPath.getField().getName(), StyledString.QUALIFIER_STYLER);
		if (fieldPath.getSubField() != null) {
			result.append("." + text(fieldPath.getSubField()), StyledString.QUALIFIER_STYLER);
		}
		return result;
	}

	StyledString text(DataDefinition dd) {
		return dataDefinitionLabel(nameProvider.getFullyQualifiedName(dd).toString());
	}

	/**
	 * Splits at the last dot: "a.b.Order" gives "Order" followed by " - a.b" in decorations style,
	 * while a name without dots is shown alone.
	 */
	public static StyledString dataDefinitionLabel(String qualifiedName) {
		StyledString result = new StyledString();
		String className = qualifiedName;
		String packageName = null;
		if (qualifiedName.contains(".")) {
			className = qualifiedName.substring(qualifiedName.lastIndexOf(".") + 1);
			packageName = qualifiedName.substring(0, qualifiedName.lastIndexOf("."));
		}
		result.append(className);
		if (packageName != null) {
			result.append(" - " + packageName, StyledString.DECORATIONS_STYLER);
		}
		return result;
	}

	/**
	 * Shows the title's field path, else the called function's name with "()", and an empty label
	 * when neither is set.
	 */
	StyledString text(TitleDeclaration title) {
		StyledString result = new StyledString();
		if (title.getField() != null) {
			result.append(text(title.getField()));
		} else if (title.getFunction() != null) {
			result.append(title.getFunction().getFunction().getName() + "()");
		}
		return result;
	}

	/**
	 * Name, then its type description, e.g. "name : char [30]".
	 */
	StyledString text(FieldDeclaration field) {
		StyledString result = new StyledString();
		result.append(field.getName());
		result.append(" : " + getDescription(field.getTypedef()), StyledString.DECORATIONS_STYLER);
		return result;
	}

	StyledString text(NativeValidationRuleDeclaration validation) {
		StyledString result = new StyledString();
		// Field name and a dot in qualifier style, then the rule type and its message, e.g.
		// "age.min : too small".
		result.append(validation.getField().getName() + ".", StyledString.QUALIFIER_STYLER);
		result.append(validation.getType());
		result.append(" : " + validation.getMessage(), StyledString.DECORATIONS_STYLER);
		return result;
	}

	StyledString text(SubFieldDeclaration field) {
		StyledString result = new StyledString();
		result.append(field.getSubFieldOf().getName() + "->", StyledString.QUALIFIER_STYLER);
		// doGetText dispatches to the text method for the wrapped declaration, which may return a
		// plain or a styled string; any other result leaves only the "parent->" prefix.
		Object text = doGetText(field.getD());
		if (text instanceof String) {
			result.append((String) text);
		} else if (text instanceof StyledString) {
			result.append((StyledString) text);
		}
		return result;
	}

	private String getDescription(FieldType fieldType) {
		if (fieldType instanceof CharType) {
			// The length is shown only when positive, so length 30 gives "char [30]" and length 0
			// gives just "char".
			return "char"
					+ (((CharType) fieldType).getLength() > 0 ? " [" + ((CharType) fieldType).getLength() + "]" : "");
		} else if (fieldType instanceof CharEnum) {
			// Enums show their value count, e.g. three values give "charEnum [3]".
			return "charEnum [" + ((CharEnum) fieldType).getValues().size() + "]";
		} else if (fieldType instanceof IntEnum) {
			return "intEnum [" + ((IntEnum) fieldType).getValues().size() + "]";
		} else if (fieldType instanceof PointerType) {
			PointerType pointer = (PointerType) fieldType;
			// A pointer with a target shows the target's label, e.g. "Address - general".
			if (pointer.getRef() != null) {
				return text(pointer.getRef()).getString();
			}
			return "ptr";
		} else if (fieldType instanceof SetType) {
			SetType set = (SetType) fieldType;
			// Sets follow the pointer rule: the referenced definition's label, else the bare word
			// "set".
			if (set.getRef() != null) {
				return text(set.getRef()).getString();
			}
			return "set";
		} else if (fieldType.getTypeDec() != null) {
			// Shows the declared type's name and recurses into that declaration's own field type,
			// e.g. "Money -> char [10]".
			return fieldType.getTypeDec().getName() + " -> " + getDescription(fieldType.getTypeDec().getFieldType());
		} else {
			// use the first keyword of the type's node as its description
			for (ILeafNode node : NodeModelUtils.getNode(fieldType).getLeafNodes()) {
				if (node.getGrammarElement() instanceof KeywordImpl) {
					return node.getText();
				}
			}
			// Reached when the type's node has no keyword leaf.
			return "<unknown>";
		}
	}

	StyledString text(EnumValue value) {
		StyledString result = new StyledString();
		result.append(value.getName());
		result.append(" : " + value.getValue(), StyledString.DECORATIONS_STYLER);
		return result;
	}

	StyledString text(ValidationRuleDeclaration rule) {
		StyledString result = new StyledString();
		// Opens with the rule name and appends only the arguments of the matching subtypes; other
		// rules get empty parentheses, and the error message always follows, e.g. "unique(a,b) :
		// must be unique".
		result.append(rule.getName() + "(");

		if (rule instanceof RangeValidationRuleDeclaration) {
			result.append(text(((RangeValidationRuleDeclaration) rule).getArg()));
		}

		if (rule instanceof RegexValidationRuleDeclaration) {
			result.append(text(((RegexValidationRuleDeclaration) rule).getArg()));
		}
		if (rule instanceof ComparisonValidationRuleDeclaration) {
			result.append(getArguments(((ComparisonValidationRuleDeclaration) rule).getArgs()));
		}

		if (rule instanceof UniquenessValidationRuleDeclaration) {
			result.append(getArguments(((UniquenessValidationRuleDeclaration) rule).getArgs()));
		}

		result.append(")");
		result.append(" : " + rule.getErrorMessage().getMessage(), StyledString.DECORATIONS_STYLER);
		return result;
	}

	StyledString text(FieldReference field) {
		StyledString result = new StyledString();

		if (field.getField() != null) {
			result.append(field.getField().getName(), StyledString.QUALIFIER_STYLER);
		}
		return result;
	}

	/**
	 * Adds a comma before each path after the first by testing the length built so far, so two
	 * paths give "a,b" and no paths give an empty string.
	 */
	StyledString getArguments(FunctionArguments args) {
		StyledString result = new StyledString();
		for (FieldPath field : args.getArgs()) {
			if (result.length() > 0) {
				result.append(",");
			}
			result.append(text(field));
		}
		return result;
	}

	StyledString text(FunctionDeclaration funct) {
		StyledString result = new StyledString();
		if (funct.getB() != null) {
			// An optional prefix is shown before "%" in qualifier style.
			result.append(funct.getB() + "%", StyledString.QUALIFIER_STYLER);
		}
		result.append(funct.getName());
		String args = "";
		for (FunctionArgumentBody fab : funct.getArg().getF()) {
			args += fab.getName() + ",";
		}
		if (!args.equals("")) {
			// Strips the trailing comma the loop leaves, so arguments x and y give "(x,y)" and
			// none give "()".
			args = args.replaceAll(",$", "");
		}
		result.append("(" + args + ")");
		// The message suffix is shown only when one is declared.
		if (funct.getM() != null) {
			result.append(" : " + funct.getM().getMessage(), StyledString.DECORATIONS_STYLER);
		}
		return result;
	}

	StyledString text(TypeDeclaration type) {
		StyledString result = new StyledString();
		result.append(type.getName());
		result.append(" : " + getDescription(type.getFieldType()), StyledString.DECORATIONS_STYLER);
		return result;
	}

	StyledString text(IncludeDeclaration include) {
		StyledString result = new StyledString();
		// Labels an include by the qualified name of its imported namespace.
		result.append(nameProvider.getFullyQualifiedName(include.getImportedNamespace()).toString());
		return result;
	}

	String image(IncludeDeclaration include) {
		return image(Type.INCLUDE);
	}

	String image(FieldDeclaration field) {
		return image(Type.FIELD);
	}

	String image(FunctionDeclaration funct) {
		return image(Type.FUNCTION);
	}

	String image(DataDefinition dataDefinition) {
		return image(Type.DATA_DEFINITION);
	}

	String image(SubFieldDeclaration subField) {
		// Reuses the icon of the wrapped declaration when dispatch yields a file name; any other
		// result gives null, leaving the element without an icon from this method.
		if (doGetImage(subField.getD()) instanceof String) {
			return doGetImage(subField.getD()).toString();
		}
		return null;
	}

	String image(TypeDeclaration type) {
		return image(Type.TYPE);
	}

	String image(ValidationRuleDeclaration rule) {
		return image(Type.VALIDATION);
	}

	String image(NativeValidationRuleDeclaration rule) {
		return image(Type.VALIDATION);
	}

	/**
	 * Maps each kind to an icon file; FUNCTION_ARGUMENT has no case and falls through to an empty
	 * name.
	 */
	String image(Type type) {
		switch (type) {
		case DATA_DEFINITION:
			return "DataDefinition16.png";
		case FUNCTION:
			return "method2.gif";
		case FIELD:
			return "field2.gif";
		case VALIDATION:
			return "validate.gif";
		case TYPE:
			return "type.gif";
		case INCLUDE:
			return "import-model.gif";
		}
		return "";
	}

	public enum Type {
		DATA_DEFINITION, FUNCTION, FIELD, VALIDATION, TYPE, INCLUDE, FUNCTION_ARGUMENT
	}
}
