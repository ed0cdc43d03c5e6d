package org.beltero.devel.eclipse.mdd;

import java.util.Set;

import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.common.services.DefaultTerminalConverters;
import org.eclipse.xtext.conversion.IValueConverter;
import org.eclipse.xtext.conversion.ValueConverter;
import org.eclipse.xtext.conversion.ValueConverterException;
import org.eclipse.xtext.conversion.impl.AbstractNullSafeConverter;
import org.eclipse.xtext.nodemodel.INode;

/**
 * Values of the MDD terminals and data type rules. ID, INT and STRING (without its quotes) come
 * from the default converters; a field comment is kept without its ";" and outer spaces, a HEX
 * number such as 0x1F is read as an int, and an Identifier spelled like a keyword is written with a
 * leading "^" that its value does not carry.
 */
public class MDDValueConverter extends DefaultTerminalConverters {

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
