package org.beltero.devel.eclipse.mdd;

import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.AbstractRule;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.common.services.DefaultTerminalConverters;
import org.eclipse.xtext.conversion.IValueConverter;
import org.eclipse.xtext.conversion.ValueConverter;
import org.eclipse.xtext.conversion.ValueConverterException;
import org.eclipse.xtext.conversion.impl.AbstractNullSafeConverter;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.parsetree.reconstr.impl.ValueSerializer;

/**
 * Values of the MDD terminals and data type rules. ID, INT and STRING (without its quotes) come
 * from the default converters; a field comment is kept without its ";" and outer spaces, a HEX
 * number such as 0x1F is read as an int, and an Identifier spelled like a keyword is written with a
 * leading "^" that its value does not carry, also as a part of a dotted Type (^order.Item is order.Item).
 * The serializer writes a line break where a declaration has none in the text yet.
 */
public class MDDValueConverter extends DefaultTerminalConverters {

	public static class LineBreakSerializer extends ValueSerializer {
		@Override
		protected String serializeUnassignedValueByRule(AbstractRule rule, EObject current, INode node) {
			return node == null && "NL".equals(rule.getName()) ? "\n" : super.serializeUnassignedValueByRule(rule, current, node);
		}
	}

	@ValueConverter(rule = "FIELDCOMMENT")
	public IValueConverter<String> FIELDCOMMENT() {
		return new AbstractNullSafeConverter<String>() {
			@Override
			protected String internalToValue(String string, INode node) {
				return string.substring(1).trim();
			}

			@Override
			protected String internalToString(String value) {
				return "; " + value;
			}
		};
	}

	@ValueConverter(rule = "HEX")
	public IValueConverter<Integer> HEX() {
		return new AbstractNullSafeConverter<Integer>() {
			@Override
			protected Integer internalToValue(String string, INode node) {
				try {
					return Integer.parseInt(string.substring(2), 16);
				} catch (NumberFormatException e) {
					throw new ValueConverterException("Not a hexadecimal int: " + string, node, e);
				}
			}

			@Override
			protected String internalToString(Integer value) {
				return "0x" + Integer.toHexString(value).toUpperCase();
			}
		};
	}

	@ValueConverter(rule = "Type")
	public IValueConverter<String> Type() {
		final IValueConverter<String> identifier = Identifier();
		return new AbstractNullSafeConverter<String>() {
			@Override
			protected String internalToValue(String string, INode node) {
				return string.replace("^", "");
			}

			@Override
			protected String internalToString(String value) {
				StringBuilder result = new StringBuilder();
				for (String segment : value.split("\\.")) {
					result.append(result.length() > 0 ? "." : "").append(identifier.toString(segment));
				}
				return result.toString();
			}
		};
	}

	@ValueConverter(rule = "Identifier")
	public IValueConverter<String> Identifier() {
		final Set<String> keywords = GrammarUtil.getAllKeywords(getGrammar());
		return new AbstractNullSafeConverter<String>() {
			@Override
			protected String internalToValue(String string, INode node) {
				return MDDUtils.unescape(string);
			}

			@Override
			protected String internalToString(String value) {
				return keywords.contains(value) ? "^" + value : value;
			}
		};
	}
}
