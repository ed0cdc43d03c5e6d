/*
 * Adapts the generated InternalMDDParser to Xtext's content-assist parsing by overriding the hooks
 * that AbstractContentAssistParser calls. createParser builds the internal parser and hands it the
 * injected grammar access. getRuleName maps each grammar element that has its own internal parser
 * rule to that rule's name, using a table that is built on first use and then kept.
 * getFollowElements runs the entry rule for DataDefinition on a parser that the base class has
 * prepared, then returns the follow elements gathered during that run. The grammar access must be
 * set before the first parser is created or the first rule name is looked up, because both read it
 * at that moment.
 */
package org.beltero.devel.eclipse.mdd.ui.contentassist.antlr;

import com.google.inject.Inject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.antlr.runtime.RecognitionException;
import org.eclipse.xtext.AbstractElement;
import org.eclipse.xtext.ui.editor.contentassist.antlr.AbstractContentAssistParser;
import org.eclipse.xtext.ui.editor.contentassist.antlr.FollowElement;
import org.eclipse.xtext.ui.editor.contentassist.antlr.internal.AbstractInternalContentAssistParser;
import org.beltero.devel.eclipse.mdd.services.MDDGrammarAccess;
import org.beltero.devel.eclipse.mdd.ui.contentassist.antlr.internal.InternalMDDParser;

/**
 * Content-assist parser bound to one MDDGrammarAccess instance. The base class drives parsing and
 * calls the protected overrides below. This class owns only the grammar access and the lazily
 * built element-to-rule-name table.
 */
public class MDDParser extends AbstractContentAssistParser {
	
	/**
	 * Filled by Guice field injection after construction, or through setGrammarAccess.
	 * createParser and the first getRuleName call both read it. If either runs while it is still
	 * null, the first fails when the parser is configured and the second throws a
	 * NullPointerException inside the map initializer.
	 */
	@Inject
	private MDDGrammarAccess grammarAccess;
	
	/**
	 * Cache from grammar element to internal parser rule name. It stays null until the first
	 * getRuleName call and is never rebuilt or cleared afterwards, so it keeps the elements of
	 * whatever grammarAccess was set at that moment.
	 */
	private Map<AbstractElement, String> nameMappings;
	
	/**
	 * Factory hook the base class calls to get a fresh internal parser. Each call returns a new
	 * InternalMDDParser instance, so nothing parsed earlier carries over.
	 */
	@Override
	protected InternalMDDParser createParser() {
		// The null is passed straight to the InternalMDDParser constructor. This method gives the
		// parser no input of its own, so the input has to reach it through whatever the base class
		// does with the returned parser.
		InternalMDDParser result = new InternalMDDParser(null);
		// The grammar access is copied into the parser at creation time. Swapping grammarAccess
		// through the setter later affects only parsers created after the swap.
		result.setGrammarAccess(grammarAccess);
		return result;
	}

	/**
	 * Resolves a grammar element to the name of the internal parser rule that handles it, so the
	 * base class can find the rule to run for that element. The result comes from a single HashMap
	 * lookup, with the map built on the first call by reading every listed element from
	 * grammarAccess. For example, passing the element from
	 * getModifiersAccess().getUnorderedGroup() returns "rule__Modifiers__UnorderedGroup". Any
	 * element not listed returns null.
	 */
	@Override
	protected String getRuleName(AbstractElement element) {
		// Lazy build. The first call pays for constructing every entry and later calls only do the
		// lookup. The check and the assignment are not synchronized, so two first calls running at
		// once could each build a map, and the field keeps whichever assignment lands last.
		if (nameMappings == null) {
			// An anonymous HashMap subclass whose instance initializer block does all the puts.
			// Because it is created in an instance method, the initializer can read the outer
			// grammarAccess field directly. The finished map is assigned to nameMappings only
			// after every put has run.
			nameMappings = new HashMap<AbstractElement, String>() {
				// HashMap is Serializable, so a subclass declares its own serialVersionUID. This
				// keeps the compiler's serialization warning quiet. The map is only ever used in
				// memory here.
				private static final long serialVersionUID = 1L;
				{
					// The first block of entries covers choice elements. Each value follows the
					// pattern "rule__" plus the rule name, then "__", then the getter name without
					// "get", with any numeric suffix copied unchanged. Here
					// getDeclarationAccess().getAlternatives_0() maps to
					// "rule__Declaration__Alternatives_0". If two getters ever returned the same
					// element, the later put would silently replace the earlier name.
					put(grammarAccess.getDeclarationAccess().getAlternatives_0(), "rule__Declaration__Alternatives_0");
					put(grammarAccess.getFieldTypeAccess().getAlternatives(), "rule__FieldType__Alternatives");
					// A choice nested under an assignment. getTypeAlternatives_5_1_0 keeps both
					// the assigned feature name "Type" and the full "5_1_0" suffix in its rule
					// name, which makes it distinct from the plain getAlternatives entry on the
					// line above.
					put(grammarAccess.getFieldTypeAccess().getTypeAlternatives_5_1_0(), "rule__FieldType__TypeAlternatives_5_1_0");
					put(grammarAccess.getEnumValueAccess().getValueAlternatives_2_0(), "rule__EnumValue__ValueAlternatives_2_0");
					put(grammarAccess.getTitleDeclarationAccess().getAlternatives_3(), "rule__TitleDeclaration__Alternatives_3");
					put(grammarAccess.getValidationRuleDeclarationAccess().getAlternatives_0(), "rule__ValidationRuleDeclaration__Alternatives_0");
					put(grammarAccess.getComparisonPartAccess().getAlternatives(), "rule__ComparisonPart__Alternatives");
					put(grammarAccess.getOperatorAccess().getAlternatives(), "rule__Operator__Alternatives");
					put(grammarAccess.getDateConstantAccess().getAlternatives(), "rule__DateConstant__Alternatives");
					// Both DateFunctionArgument and DateFunctionArgumentMember appear in this
					// block. They are separate rules, so each gets its own rule-name prefix even
					// though their names share a stem.
					put(grammarAccess.getDateFunctionArgumentAccess().getAlternatives_1_0(), "rule__DateFunctionArgument__Alternatives_1_0");
					put(grammarAccess.getDateFunctionArgumentMemberAccess().getAlternatives(), "rule__DateFunctionArgumentMember__Alternatives");
					put(grammarAccess.getRangeValidationRuleDeclarationAccess().getNameAlternatives_0_0(), "rule__RangeValidationRuleDeclaration__NameAlternatives_0_0");
					put(grammarAccess.getRangeBoundAccess().getAlternatives(), "rule__RangeBound__Alternatives");
					put(grammarAccess.getNativeValidationRuleDeclarationAccess().getTypeAlternatives_2_0(), "rule__NativeValidationRuleDeclaration__TypeAlternatives_2_0");
					put(grammarAccess.getFunctionArgumentBodyAccess().getAlternatives_0(), "rule__FunctionArgumentBody__Alternatives_0");
					put(grammarAccess.getFunctionBodyAccess().getAlternatives_1(), "rule__FunctionBody__Alternatives_1");
					put(grammarAccess.getSelectClauseAccess().getAlternatives_3(), "rule__SelectClause__Alternatives_3");
					put(grammarAccess.getFromClauseAccess().getAlternatives_2(), "rule__FromClause__Alternatives_2");
					put(grammarAccess.getFromJoinAccess().getAlternatives_0(), "rule__FromJoin__Alternatives_0");
					// FromJoin has two choice entries, Alternatives_0 and Alternatives_0_0_0. They
					// are different elements with different suffixes, and each maps to its own
					// rule name, so both must stay in the table.
					put(grammarAccess.getFromJoinAccess().getAlternatives_0_0_0(), "rule__FromJoin__Alternatives_0_0_0");
					put(grammarAccess.getFromRangeAccess().getAlternatives(), "rule__FromRange__Alternatives");
					put(grammarAccess.getAscendingOrDescendingAccess().getAlternatives(), "rule__AscendingOrDescending__Alternatives");
					put(grammarAccess.getNegatedExpressionAccess().getAlternatives(), "rule__NegatedExpression__Alternatives");
					put(grammarAccess.getEqualityExpressionAccess().getAlternatives_1_0(), "rule__EqualityExpression__Alternatives_1_0");
					put(grammarAccess.getRelationalExpressionAccess().getAlternatives_1(), "rule__RelationalExpression__Alternatives_1");
					// RelationalExpression contributes three choice entries with suffixes 1, 1_0_0
					// and 1_1_1. Each suffix is carried into its rule name exactly, and a lookup
					// only succeeds for the exact element returned by the matching getter.
					put(grammarAccess.getRelationalExpressionAccess().getAlternatives_1_0_0(), "rule__RelationalExpression__Alternatives_1_0_0");
					put(grammarAccess.getRelationalExpressionAccess().getAlternatives_1_1_1(), "rule__RelationalExpression__Alternatives_1_1_1");
					put(grammarAccess.getAdditiveExpressionAccess().getAlternatives_1_0(), "rule__AdditiveExpression__Alternatives_1_0");
					put(grammarAccess.getMultiplyExpressionAccess().getAlternatives_1_0(), "rule__MultiplyExpression__Alternatives_1_0");
					put(grammarAccess.getUnaryExpressionAccess().getAlternatives(), "rule__UnaryExpression__Alternatives");
					put(grammarAccess.getCaseExpressionAccess().getAlternatives(), "rule__CaseExpression__Alternatives");
					put(grammarAccess.getQuantifiedExpressionAccess().getAlternatives_1(), "rule__QuantifiedExpression__Alternatives_1");
					put(grammarAccess.getQuantifiedExpressionAccess().getAlternatives_2(), "rule__QuantifiedExpression__Alternatives_2");
					put(grammarAccess.getAtomAccess().getAlternatives_1_1(), "rule__Atom__Alternatives_1_1");
					put(grammarAccess.getPrimaryExpressionAccess().getAlternatives(), "rule__PrimaryExpression__Alternatives");
					put(grammarAccess.getPrimaryExpressionAccess().getAlternatives_3_1(), "rule__PrimaryExpression__Alternatives_3_1");
					put(grammarAccess.getIdentPrimaryAccess().getAlternatives(), "rule__IdentPrimary__Alternatives");
					put(grammarAccess.getIdentPrimaryAccess().getAlternatives_0_1_1(), "rule__IdentPrimary__Alternatives_0_1_1");
					put(grammarAccess.getAggregateAccess().getAlternatives(), "rule__Aggregate__Alternatives");
					put(grammarAccess.getAggregateAccess().getAlternatives_0_1(), "rule__Aggregate__Alternatives_0_1");
					put(grammarAccess.getAggregateAccess().getAlternatives_1_3(), "rule__Aggregate__Alternatives_1_3");
					put(grammarAccess.getAggregateAccess().getAlternatives_1_3_1_0(), "rule__Aggregate__Alternatives_1_3_1_0");
					put(grammarAccess.getAggregateAccess().getAlternatives_1_3_1_1(), "rule__Aggregate__Alternatives_1_3_1_1");
					put(grammarAccess.getCollectionExprAccess().getAlternatives_0(), "rule__CollectionExpr__Alternatives_0");
					put(grammarAccess.getCompoundExprAccess().getAlternatives(), "rule__CompoundExpr__Alternatives");
					put(grammarAccess.getCompoundExprAccess().getAlternatives_2_1(), "rule__CompoundExpr__Alternatives_2_1");
					put(grammarAccess.getExprListAccess().getAlternatives_0(), "rule__ExprList__Alternatives_0");
					put(grammarAccess.getExprListAccess().getAlternatives_1(), "rule__ExprList__Alternatives_1");
					put(grammarAccess.getExprListAccess().getAlternatives_1_0_1(), "rule__ExprList__Alternatives_1_0_1");
					put(grammarAccess.getConstantAccess().getAlternatives(), "rule__Constant__Alternatives");
					put(grammarAccess.getIdentifierAccess().getAlternatives(), "rule__Identifier__Alternatives");
					put(grammarAccess.getNumberAccess().getAlternatives(), "rule__Number__Alternatives");
					// Number contributes the most choice entries in this block, with suffixes up
					// to six levels deep such as 1_1_1_0_2_1. A suffix that is mistyped in either
					// the getter or the string would give the wrong rule name, or none, for that
					// element.
					put(grammarAccess.getNumberAccess().getAlternatives_0_1_1_1(), "rule__Number__Alternatives_0_1_1_1");
					put(grammarAccess.getNumberAccess().getAlternatives_0_1_2(), "rule__Number__Alternatives_0_1_2");
					put(grammarAccess.getNumberAccess().getAlternatives_1_0(), "rule__Number__Alternatives_1_0");
					put(grammarAccess.getNumberAccess().getAlternatives_1_1(), "rule__Number__Alternatives_1_1");
					put(grammarAccess.getNumberAccess().getAlternatives_1_1_1(), "rule__Number__Alternatives_1_1_1");
					put(grammarAccess.getNumberAccess().getAlternatives_1_1_1_0_2_1(), "rule__Number__Alternatives_1_1_1_0_2_1");
					put(grammarAccess.getNumberAccess().getAlternatives_1_1_1_0_3(), "rule__Number__Alternatives_1_1_1_0_3");
					put(grammarAccess.getNumberAccess().getAlternatives_1_1_1_1_1(), "rule__Number__Alternatives_1_1_1_1_1");
					put(grammarAccess.getNumberAccess().getAlternatives_1_1_1_1_3(), "rule__Number__Alternatives_1_1_1_1_3");
					// From here down to BOTH, NULL, TRUE and the rest, each upper-case rule
					// contributes one entry for its top-level choice, named "rule__" plus the rule
					// name plus "__Alternatives". The same pattern is applied uniformly, so SELECT
					// maps to "rule__SELECT__Alternatives".
					put(grammarAccess.getSELECTAccess().getAlternatives(), "rule__SELECT__Alternatives");
					put(grammarAccess.getDISTINCTAccess().getAlternatives(), "rule__DISTINCT__Alternatives");
					put(grammarAccess.getNEWAccess().getAlternatives(), "rule__NEW__Alternatives");
					put(grammarAccess.getOBJECTAccess().getAlternatives(), "rule__OBJECT__Alternatives");
					put(grammarAccess.getFROMAccess().getAlternatives(), "rule__FROM__Alternatives");
					put(grammarAccess.getLEFTAccess().getAlternatives(), "rule__LEFT__Alternatives");
					put(grammarAccess.getRIGHTAccess().getAlternatives(), "rule__RIGHT__Alternatives");
					put(grammarAccess.getOUTERAccess().getAlternatives(), "rule__OUTER__Alternatives");
					put(grammarAccess.getFULLAccess().getAlternatives(), "rule__FULL__Alternatives");
					put(grammarAccess.getINNERAccess().getAlternatives(), "rule__INNER__Alternatives");
					put(grammarAccess.getJOINAccess().getAlternatives(), "rule__JOIN__Alternatives");
					put(grammarAccess.getFETCHAccess().getAlternatives(), "rule__FETCH__Alternatives");
					put(grammarAccess.getWITHAccess().getAlternatives(), "rule__WITH__Alternatives");
					put(grammarAccess.getINAccess().getAlternatives(), "rule__IN__Alternatives");
					put(grammarAccess.getCLASSAccess().getAlternatives(), "rule__CLASS__Alternatives");
					put(grammarAccess.getELEMENTSAccess().getAlternatives(), "rule__ELEMENTS__Alternatives");
					put(grammarAccess.getASAccess().getAlternatives(), "rule__AS__Alternatives");
					put(grammarAccess.getPROPERTIESAccess().getAlternatives(), "rule__PROPERTIES__Alternatives");
					// GROUP_BY and ORDER_BY use getAlternatives_0 rather than getAlternatives.
					// Their whole rule body is also listed as a group further down, under
					// "rule__GROUP_BY__Group__0" and "rule__ORDER_BY__Group__0".
					put(grammarAccess.getGROUP_BYAccess().getAlternatives_0(), "rule__GROUP_BY__Alternatives_0");
					put(grammarAccess.getORDER_BYAccess().getAlternatives_0(), "rule__ORDER_BY__Alternatives_0");
					put(grammarAccess.getBYAccess().getAlternatives(), "rule__BY__Alternatives");
					put(grammarAccess.getASCAccess().getAlternatives(), "rule__ASC__Alternatives");
					put(grammarAccess.getDESCAccess().getAlternatives(), "rule__DESC__Alternatives");
					put(grammarAccess.getHAVINGAccess().getAlternatives(), "rule__HAVING__Alternatives");
					put(grammarAccess.getWHEREAccess().getAlternatives(), "rule__WHERE__Alternatives");
					put(grammarAccess.getORAccess().getAlternatives(), "rule__OR__Alternatives");
					put(grammarAccess.getANDAccess().getAlternatives(), "rule__AND__Alternatives");
					put(grammarAccess.getNOTAccess().getAlternatives(), "rule__NOT__Alternatives");
					put(grammarAccess.getISAccess().getAlternatives(), "rule__IS__Alternatives");
					put(grammarAccess.getBETWEENAccess().getAlternatives(), "rule__BETWEEN__Alternatives");
					put(grammarAccess.getLIKEAccess().getAlternatives(), "rule__LIKE__Alternatives");
					put(grammarAccess.getMEMBERAccess().getAlternatives(), "rule__MEMBER__Alternatives");
					put(grammarAccess.getOFAccess().getAlternatives(), "rule__OF__Alternatives");
					put(grammarAccess.getESCAPEAccess().getAlternatives(), "rule__ESCAPE__Alternatives");
					put(grammarAccess.getCASEAccess().getAlternatives(), "rule__CASE__Alternatives");
					put(grammarAccess.getENDAccess().getAlternatives(), "rule__END__Alternatives");
					put(grammarAccess.getWHENAccess().getAlternatives(), "rule__WHEN__Alternatives");
					put(grammarAccess.getTHENAccess().getAlternatives(), "rule__THEN__Alternatives");
					put(grammarAccess.getELSEAccess().getAlternatives(), "rule__ELSE__Alternatives");
					put(grammarAccess.getSOMEAccess().getAlternatives(), "rule__SOME__Alternatives");
					put(grammarAccess.getEXISTSAccess().getAlternatives(), "rule__EXISTS__Alternatives");
					put(grammarAccess.getALLAccess().getAlternatives(), "rule__ALL__Alternatives");
					put(grammarAccess.getANYAccess().getAlternatives(), "rule__ANY__Alternatives");
					put(grammarAccess.getSUMAccess().getAlternatives(), "rule__SUM__Alternatives");
					put(grammarAccess.getAVGAccess().getAlternatives(), "rule__AVG__Alternatives");
					put(grammarAccess.getMAXAccess().getAlternatives(), "rule__MAX__Alternatives");
					put(grammarAccess.getMINAccess().getAlternatives(), "rule__MIN__Alternatives");
					put(grammarAccess.getCOUNTAccess().getAlternatives(), "rule__COUNT__Alternatives");
					put(grammarAccess.getINDICESAccess().getAlternatives(), "rule__INDICES__Alternatives");
					put(grammarAccess.getTRAILINGAccess().getAlternatives(), "rule__TRAILING__Alternatives");
					put(grammarAccess.getLEADINGAccess().getAlternatives(), "rule__LEADING__Alternatives");
					put(grammarAccess.getBOTHAccess().getAlternatives(), "rule__BOTH__Alternatives");
					put(grammarAccess.getNULLAccess().getAlternatives(), "rule__NULL__Alternatives");
					put(grammarAccess.getTRUEAccess().getAlternatives(), "rule__TRUE__Alternatives");
					put(grammarAccess.getFALSEAccess().getAlternatives(), "rule__FALSE__Alternatives");
					put(grammarAccess.getEMPTYAccess().getAlternatives(), "rule__EMPTY__Alternatives");
					put(grammarAccess.getNILAccess().getAlternatives(), "rule__NIL__Alternatives");
					// IdOrKeyword and Keyword are the last choice entries. After these, the table
					// switches to sequence groups.
					put(grammarAccess.getIdOrKeywordAccess().getAlternatives(), "rule__IdOrKeyword__Alternatives");
					put(grammarAccess.getKeywordAccess().getAlternatives(), "rule__Keyword__Alternatives");
					// The group block begins here. Every group value ends in "__0", which names
					// the first step of the group's chain of rules rather than a single rule for
					// the whole group. For example, getDataDefinitionAccess().getGroup() maps to
					// "rule__DataDefinition__Group__0", and a group with no numeric suffix still
					// gets "__Group__0".
					put(grammarAccess.getDataDefinitionAccess().getGroup(), "rule__DataDefinition__Group__0");
					// For a numbered group, the suffix sits before the "__0". getGroup_2 becomes
					// "rule__DataDefinition__Group_2__0", so the pattern is "Group" plus the
					// suffix plus "__0".
					put(grammarAccess.getDataDefinitionAccess().getGroup_2(), "rule__DataDefinition__Group_2__0");
					put(grammarAccess.getDeclarationAccess().getGroup(), "rule__Declaration__Group__0");
					put(grammarAccess.getFieldDeclarationAccess().getGroup(), "rule__FieldDeclaration__Group__0");
					put(grammarAccess.getFieldDeclarationAccess().getGroup_2(), "rule__FieldDeclaration__Group_2__0");
					// Modifiers lists only its numbered groups 2 and 3 here. Its top-level element
					// is entered last in the table as an unordered group, and it has no plain
					// getGroup() entry at all.
					put(grammarAccess.getModifiersAccess().getGroup_2(), "rule__Modifiers__Group_2__0");
					put(grammarAccess.getModifiersAccess().getGroup_3(), "rule__Modifiers__Group_3__0");
					put(grammarAccess.getFieldTypeAccess().getGroup_2(), "rule__FieldType__Group_2__0");
					put(grammarAccess.getFieldTypeAccess().getGroup_4(), "rule__FieldType__Group_4__0");
					put(grammarAccess.getFieldTypeAccess().getGroup_5(), "rule__FieldType__Group_5__0");
					put(grammarAccess.getIntEnumAccess().getGroup(), "rule__IntEnum__Group__0");
					put(grammarAccess.getIntEnumAccess().getGroup_3(), "rule__IntEnum__Group_3__0");
					put(grammarAccess.getCharEnumAccess().getGroup(), "rule__CharEnum__Group__0");
					put(grammarAccess.getCharEnumAccess().getGroup_3(), "rule__CharEnum__Group_3__0");
					put(grammarAccess.getEnumValueAccess().getGroup(), "rule__EnumValue__Group__0");
					put(grammarAccess.getCharTypeAccess().getGroup(), "rule__CharType__Group__0");
					put(grammarAccess.getCharTypeAccess().getGroup_2(), "rule__CharType__Group_2__0");
					put(grammarAccess.getPointerTypeAccess().getGroup(), "rule__PointerType__Group__0");
					put(grammarAccess.getSetTypeAccess().getGroup(), "rule__SetType__Group__0");
					put(grammarAccess.getSubFieldDeclarationAccess().getGroup(), "rule__SubFieldDeclaration__Group__0");
					put(grammarAccess.getTypeAccess().getGroup(), "rule__Type__Group__0");
					put(grammarAccess.getTypeAccess().getGroup_1(), "rule__Type__Group_1__0");
					put(grammarAccess.getTitleDeclarationAccess().getGroup(), "rule__TitleDeclaration__Group__0");
					put(grammarAccess.getIncludeDeclarationAccess().getGroup(), "rule__IncludeDeclaration__Group__0");
					put(grammarAccess.getTypeDeclarationAccess().getGroup(), "rule__TypeDeclaration__Group__0");
					put(grammarAccess.getValidationRuleDeclarationAccess().getGroup(), "rule__ValidationRuleDeclaration__Group__0");
					put(grammarAccess.getComparisonValidationRuleDeclarationAccess().getGroup(), "rule__ComparisonValidationRuleDeclaration__Group__0");
					put(grammarAccess.getComparisonExpressionAccess().getGroup(), "rule__ComparisonExpression__Group__0");
					put(grammarAccess.getUpperFunctionAccess().getGroup(), "rule__UpperFunction__Group__0");
					put(grammarAccess.getLowerFunctionAccess().getGroup(), "rule__LowerFunction__Group__0");
					put(grammarAccess.getDateFunctionAccess().getGroup(), "rule__DateFunction__Group__0");
					put(grammarAccess.getDateFunctionAccess().getGroup_3(), "rule__DateFunction__Group_3__0");
					put(grammarAccess.getDateFunctionArgumentAccess().getGroup(), "rule__DateFunctionArgument__Group__0");
					put(grammarAccess.getDateFunctionArgumentAccess().getGroup_1(), "rule__DateFunctionArgument__Group_1__0");
					put(grammarAccess.getRangeValidationRuleDeclarationAccess().getGroup(), "rule__RangeValidationRuleDeclaration__Group__0");
					put(grammarAccess.getRegexValidationRuleDeclarationAccess().getGroup(), "rule__RegexValidationRuleDeclaration__Group__0");
					put(grammarAccess.getRangeAccess().getGroup(), "rule__Range__Group__0");
					put(grammarAccess.getUniquenessValidationRuleDeclarationAccess().getGroup(), "rule__UniquenessValidationRuleDeclaration__Group__0");
					put(grammarAccess.getErrorMessageAccess().getGroup(), "rule__ErrorMessage__Group__0");
					put(grammarAccess.getNativeValidationRuleDeclarationAccess().getGroup(), "rule__NativeValidationRuleDeclaration__Group__0");
					put(grammarAccess.getFunctionDeclarationAccess().getGroup(), "rule__FunctionDeclaration__Group__0");
					put(grammarAccess.getFunctionDeclarationAccess().getGroup_0(), "rule__FunctionDeclaration__Group_0__0");
					put(grammarAccess.getFunctionArgumentDeclarationAccess().getGroup(), "rule__FunctionArgumentDeclaration__Group__0");
					put(grammarAccess.getFunctionArgumentDeclarationAccess().getGroup_3(), "rule__FunctionArgumentDeclaration__Group_3__0");
					put(grammarAccess.getFunctionArgumentBodyAccess().getGroup(), "rule__FunctionArgumentBody__Group__0");
					put(grammarAccess.getFunctionArgumentBodyAccess().getGroup_0_2(), "rule__FunctionArgumentBody__Group_0_2__0");
					put(grammarAccess.getFunctionArgumentBodyAccess().getGroup_0_4(), "rule__FunctionArgumentBody__Group_0_4__0");
					// FunctionArgumentBody has groups at 0_2, 0_4, 0_12 and 0_13. Each is matched
					// only by its own getter, so an element from a group that is not listed
					// resolves to null.
					put(grammarAccess.getFunctionArgumentBodyAccess().getGroup_0_12(), "rule__FunctionArgumentBody__Group_0_12__0");
					put(grammarAccess.getFunctionArgumentBodyAccess().getGroup_0_13(), "rule__FunctionArgumentBody__Group_0_13__0");
					put(grammarAccess.getFunctionCallAccess().getGroup(), "rule__FunctionCall__Group__0");
					put(grammarAccess.getFieldPathAccess().getGroup(), "rule__FieldPath__Group__0");
					put(grammarAccess.getFieldPathAccess().getGroup_1(), "rule__FieldPath__Group_1__0");
					put(grammarAccess.getFunctionArgumentsAccess().getGroup(), "rule__FunctionArguments__Group__0");
					put(grammarAccess.getFunctionArgumentsAccess().getGroup_2(), "rule__FunctionArguments__Group_2__0");
					put(grammarAccess.getFunctionArgumentsAccess().getGroup_2_1(), "rule__FunctionArguments__Group_2_1__0");
					put(grammarAccess.getFunctionBodyAccess().getGroup(), "rule__FunctionBody__Group__0");
					put(grammarAccess.getUnionRuleAccess().getGroup(), "rule__UnionRule__Group__0");
					put(grammarAccess.getUnionRuleAccess().getGroup_1(), "rule__UnionRule__Group_1__0");
					put(grammarAccess.getQueryRuleAccess().getGroup(), "rule__QueryRule__Group__0");
					put(grammarAccess.getSelectFromAccess().getGroup(), "rule__SelectFrom__Group__0");
					put(grammarAccess.getSelectClauseAccess().getGroup(), "rule__SelectClause__Group__0");
					put(grammarAccess.getNewExpressionAccess().getGroup(), "rule__NewExpression__Group__0");
					put(grammarAccess.getSelectObjectAccess().getGroup(), "rule__SelectObject__Group__0");
					put(grammarAccess.getFromClauseAccess().getGroup(), "rule__FromClause__Group__0");
					put(grammarAccess.getFromClauseAccess().getGroup_2_1(), "rule__FromClause__Group_2_1__0");
					put(grammarAccess.getFromJoinAccess().getGroup(), "rule__FromJoin__Group__0");
					put(grammarAccess.getFromJoinAccess().getGroup_0_0(), "rule__FromJoin__Group_0_0__0");
					put(grammarAccess.getWithClauseAccess().getGroup(), "rule__WithClause__Group__0");
					put(grammarAccess.getFromRangeAccess().getGroup_1(), "rule__FromRange__Group_1__0");
					put(grammarAccess.getFromRangeAccess().getGroup_2(), "rule__FromRange__Group_2__0");
					put(grammarAccess.getFromClassOrOuterQueryPathAccess().getGroup(), "rule__FromClassOrOuterQueryPath__Group__0");
					put(grammarAccess.getFromClassOrOuterQueryPathAccess().getGroup_2(), "rule__FromClassOrOuterQueryPath__Group_2__0");
					put(grammarAccess.getInCollectionElementsDeclarationAccess().getGroup(), "rule__InCollectionElementsDeclaration__Group__0");
					put(grammarAccess.getPropertyFetchAccess().getGroup(), "rule__PropertyFetch__Group__0");
					put(grammarAccess.getGroupByClauseAccess().getGroup(), "rule__GroupByClause__Group__0");
					put(grammarAccess.getGroupByClauseAccess().getGroup_2(), "rule__GroupByClause__Group_2__0");
					put(grammarAccess.getOrderByClauseAccess().getGroup(), "rule__OrderByClause__Group__0");
					put(grammarAccess.getOrderByClauseAccess().getGroup_2(), "rule__OrderByClause__Group_2__0");
					put(grammarAccess.getOrderElementAccess().getGroup(), "rule__OrderElement__Group__0");
					put(grammarAccess.getHavingClauseAccess().getGroup(), "rule__HavingClause__Group__0");
					put(grammarAccess.getWhereClauseAccess().getGroup(), "rule__WhereClause__Group__0");
					put(grammarAccess.getSelectedPropertiesListAccess().getGroup(), "rule__SelectedPropertiesList__Group__0");
					put(grammarAccess.getSelectedPropertiesListAccess().getGroup_1(), "rule__SelectedPropertiesList__Group_1__0");
					put(grammarAccess.getAliasedExpressionAccess().getGroup(), "rule__AliasedExpression__Group__0");
					put(grammarAccess.getAliasedExpressionAccess().getGroup_1(), "rule__AliasedExpression__Group_1__0");
					put(grammarAccess.getLogicalOrExpressionAccess().getGroup(), "rule__LogicalOrExpression__Group__0");
					put(grammarAccess.getLogicalOrExpressionAccess().getGroup_1(), "rule__LogicalOrExpression__Group_1__0");
					put(grammarAccess.getLogicalAndExpressionAccess().getGroup(), "rule__LogicalAndExpression__Group__0");
					put(grammarAccess.getLogicalAndExpressionAccess().getGroup_1(), "rule__LogicalAndExpression__Group_1__0");
					put(grammarAccess.getNegatedExpressionAccess().getGroup_0(), "rule__NegatedExpression__Group_0__0");
					put(grammarAccess.getEqualityExpressionAccess().getGroup(), "rule__EqualityExpression__Group__0");
					put(grammarAccess.getEqualityExpressionAccess().getGroup_1(), "rule__EqualityExpression__Group_1__0");
					put(grammarAccess.getEqualityExpressionAccess().getGroup_1_0_1(), "rule__EqualityExpression__Group_1_0_1__0");
					put(grammarAccess.getRelationalExpressionAccess().getGroup(), "rule__RelationalExpression__Group__0");
					put(grammarAccess.getRelationalExpressionAccess().getGroup_1_0(), "rule__RelationalExpression__Group_1_0__0");
					put(grammarAccess.getRelationalExpressionAccess().getGroup_1_1(), "rule__RelationalExpression__Group_1_1__0");
					// The four RelationalExpression groups with suffixes 1_1_1_0 through 1_1_1_3
					// each get their own "__0" rule name. Their assignments appear later in the
					// table with matching prefixes such as 1_1_1_2_1.
					put(grammarAccess.getRelationalExpressionAccess().getGroup_1_1_1_0(), "rule__RelationalExpression__Group_1_1_1_0__0");
					put(grammarAccess.getRelationalExpressionAccess().getGroup_1_1_1_1(), "rule__RelationalExpression__Group_1_1_1_1__0");
					put(grammarAccess.getRelationalExpressionAccess().getGroup_1_1_1_2(), "rule__RelationalExpression__Group_1_1_1_2__0");
					put(grammarAccess.getRelationalExpressionAccess().getGroup_1_1_1_3(), "rule__RelationalExpression__Group_1_1_1_3__0");
					put(grammarAccess.getLikeEscapeAccess().getGroup(), "rule__LikeEscape__Group__0");
					put(grammarAccess.getLikeEscapeAccess().getGroup_1(), "rule__LikeEscape__Group_1__0");
					put(grammarAccess.getBetweenListAccess().getGroup(), "rule__BetweenList__Group__0");
					put(grammarAccess.getConcatenationAccess().getGroup(), "rule__Concatenation__Group__0");
					put(grammarAccess.getConcatenationAccess().getGroup_1(), "rule__Concatenation__Group_1__0");
					put(grammarAccess.getConcatenationAccess().getGroup_1_2(), "rule__Concatenation__Group_1_2__0");
					put(grammarAccess.getAdditiveExpressionAccess().getGroup(), "rule__AdditiveExpression__Group__0");
					put(grammarAccess.getAdditiveExpressionAccess().getGroup_1(), "rule__AdditiveExpression__Group_1__0");
					put(grammarAccess.getMultiplyExpressionAccess().getGroup(), "rule__MultiplyExpression__Group__0");
					put(grammarAccess.getMultiplyExpressionAccess().getGroup_1(), "rule__MultiplyExpression__Group_1__0");
					put(grammarAccess.getUnaryExpressionAccess().getGroup_0(), "rule__UnaryExpression__Group_0__0");
					put(grammarAccess.getUnaryExpressionAccess().getGroup_1(), "rule__UnaryExpression__Group_1__0");
					put(grammarAccess.getCaseExpressionAccess().getGroup_0(), "rule__CaseExpression__Group_0__0");
					put(grammarAccess.getCaseExpressionAccess().getGroup_1(), "rule__CaseExpression__Group_1__0");
					put(grammarAccess.getWhenClauseAccess().getGroup(), "rule__WhenClause__Group__0");
					put(grammarAccess.getAltWhenClauseAccess().getGroup(), "rule__AltWhenClause__Group__0");
					put(grammarAccess.getElseClauseAccess().getGroup(), "rule__ElseClause__Group__0");
					put(grammarAccess.getQuantifiedExpressionAccess().getGroup(), "rule__QuantifiedExpression__Group__0");
					put(grammarAccess.getQuantifiedExpressionAccess().getGroup_2_2(), "rule__QuantifiedExpression__Group_2_2__0");
					put(grammarAccess.getAtomAccess().getGroup(), "rule__Atom__Group__0");
					put(grammarAccess.getAtomAccess().getGroup_1(), "rule__Atom__Group_1__0");
					put(grammarAccess.getAtomAccess().getGroup_1_1_0(), "rule__Atom__Group_1_1_0__0");
					put(grammarAccess.getAtomAccess().getGroup_1_1_0_2(), "rule__Atom__Group_1_1_0_2__0");
					put(grammarAccess.getAtomAccess().getGroup_1_1_1(), "rule__Atom__Group_1_1_1__0");
					put(grammarAccess.getPrimaryExpressionAccess().getGroup_0(), "rule__PrimaryExpression__Group_0__0");
					put(grammarAccess.getPrimaryExpressionAccess().getGroup_0_1(), "rule__PrimaryExpression__Group_0_1__0");
					put(grammarAccess.getPrimaryExpressionAccess().getGroup_2(), "rule__PrimaryExpression__Group_2__0");
					put(grammarAccess.getPrimaryExpressionAccess().getGroup_3(), "rule__PrimaryExpression__Group_3__0");
					put(grammarAccess.getPrimaryExpressionAccess().getGroup_4(), "rule__PrimaryExpression__Group_4__0");
					put(grammarAccess.getExpressionOrVectorAccess().getGroup(), "rule__ExpressionOrVector__Group__0");
					put(grammarAccess.getVectorExprAccess().getGroup(), "rule__VectorExpr__Group__0");
					put(grammarAccess.getVectorExprAccess().getGroup_2(), "rule__VectorExpr__Group_2__0");
					put(grammarAccess.getIdentPrimaryAccess().getGroup_0(), "rule__IdentPrimary__Group_0__0");
					put(grammarAccess.getIdentPrimaryAccess().getGroup_0_1(), "rule__IdentPrimary__Group_0_1__0");
					put(grammarAccess.getIdentPrimaryAccess().getGroup_0_1_1_0(), "rule__IdentPrimary__Group_0_1_1_0__0");
					put(grammarAccess.getIdentPrimaryAccess().getGroup_0_1_1_1(), "rule__IdentPrimary__Group_0_1_1_1__0");
					put(grammarAccess.getIdentPrimaryAccess().getGroup_0_1_1_2(), "rule__IdentPrimary__Group_0_1_1_2__0");
					put(grammarAccess.getIdentPrimaryAccess().getGroup_0_1_2(), "rule__IdentPrimary__Group_0_1_2__0");
					put(grammarAccess.getAggregateAccess().getGroup_0(), "rule__Aggregate__Group_0__0");
					put(grammarAccess.getAggregateAccess().getGroup_1(), "rule__Aggregate__Group_1__0");
					put(grammarAccess.getAggregateAccess().getGroup_1_3_1(), "rule__Aggregate__Group_1_3_1__0");
					put(grammarAccess.getCollectionExprAccess().getGroup(), "rule__CollectionExpr__Group__0");
					put(grammarAccess.getCompoundExprAccess().getGroup_2(), "rule__CompoundExpr__Group_2__0");
					put(grammarAccess.getCompoundExprAccess().getGroup_2_1_0(), "rule__CompoundExpr__Group_2_1_0__0");
					put(grammarAccess.getCompoundExprAccess().getGroup_2_1_0_1(), "rule__CompoundExpr__Group_2_1_0_1__0");
					put(grammarAccess.getExprListAccess().getGroup(), "rule__ExprList__Group__0");
					put(grammarAccess.getExprListAccess().getGroup_1_0(), "rule__ExprList__Group_1_0__0");
					put(grammarAccess.getExprListAccess().getGroup_1_0_1_0(), "rule__ExprList__Group_1_0_1_0__0");
					put(grammarAccess.getExprListAccess().getGroup_1_0_1_1(), "rule__ExprList__Group_1_0_1_1__0");
					put(grammarAccess.getExprListAccess().getGroup_1_0_1_2(), "rule__ExprList__Group_1_0_1_2__0");
					put(grammarAccess.getExprListAccess().getGroup_1_1(), "rule__ExprList__Group_1_1__0");
					put(grammarAccess.getPathAccess().getGroup(), "rule__Path__Group__0");
					put(grammarAccess.getPathAccess().getGroup_1(), "rule__Path__Group_1__0");
					put(grammarAccess.getIdentifierAccess().getGroup_0(), "rule__Identifier__Group_0__0");
					// Number's groups follow the same "__0" pattern at every nesting depth. For
					// example, getGroup_1_1_1_0_2 maps to "rule__Number__Group_1_1_1_0_2__0".
					put(grammarAccess.getNumberAccess().getGroup_0(), "rule__Number__Group_0__0");
					put(grammarAccess.getNumberAccess().getGroup_0_1(), "rule__Number__Group_0_1__0");
					put(grammarAccess.getNumberAccess().getGroup_0_1_1(), "rule__Number__Group_0_1_1__0");
					put(grammarAccess.getNumberAccess().getGroup_1(), "rule__Number__Group_1__0");
					put(grammarAccess.getNumberAccess().getGroup_1_1_1_0(), "rule__Number__Group_1_1_1_0__0");
					put(grammarAccess.getNumberAccess().getGroup_1_1_1_0_2(), "rule__Number__Group_1_1_1_0_2__0");
					put(grammarAccess.getNumberAccess().getGroup_1_1_1_1(), "rule__Number__Group_1_1_1_1__0");
					// IN_CLASS and IN_ELEMENTS appear only as whole-rule groups. Neither has a
					// choice entry in the earlier block.
					put(grammarAccess.getIN_CLASSAccess().getGroup(), "rule__IN_CLASS__Group__0");
					put(grammarAccess.getIN_ELEMENTSAccess().getGroup(), "rule__IN_ELEMENTS__Group__0");
					// These two entries pair with the GROUP_BY and ORDER_BY choice entries near
					// the top of the table. The choice and the group are different elements, so
					// both names are needed.
					put(grammarAccess.getGROUP_BYAccess().getGroup(), "rule__GROUP_BY__Group__0");
					put(grammarAccess.getORDER_BYAccess().getGroup(), "rule__ORDER_BY__Group__0");
					// The assignment block begins here. Each value is the getter name without
					// "get", with the suffix kept and no "__0" added. For example,
					// getDAssignment_1 maps to "rule__DataDefinition__DAssignment_1", and the same
					// feature assigned in a second place, DAssignment_2_1, gets its own entry.
					put(grammarAccess.getDataDefinitionAccess().getDAssignment_1(), "rule__DataDefinition__DAssignment_1");
					put(grammarAccess.getDataDefinitionAccess().getDAssignment_2_1(), "rule__DataDefinition__DAssignment_2_1");
					put(grammarAccess.getDeclarationAccess().getFieldCommentAssignment_1(), "rule__Declaration__FieldCommentAssignment_1");
					put(grammarAccess.getFieldDeclarationAccess().getNameAssignment_0(), "rule__FieldDeclaration__NameAssignment_0");
					put(grammarAccess.getFieldDeclarationAccess().getModifiersAssignment_2_0(), "rule__FieldDeclaration__ModifiersAssignment_2_0");
					put(grammarAccess.getFieldDeclarationAccess().getTypedefAssignment_2_1(), "rule__FieldDeclaration__TypedefAssignment_2_1");
					put(grammarAccess.getModifiersAccess().getUniqueAssignment_0(), "rule__Modifiers__UniqueAssignment_0");
					put(grammarAccess.getModifiersAccess().getFixedAssignment_1(), "rule__Modifiers__FixedAssignment_1");
					// NotNullAssignment_2_0 and NotEmptyAssignment_3_0 sit inside Modifiers groups
					// 2 and 3, which are listed above. UniqueAssignment_0 and FixedAssignment_1
					// sit directly in the unordered group.
					put(grammarAccess.getModifiersAccess().getNotNullAssignment_2_0(), "rule__Modifiers__NotNullAssignment_2_0");
					put(grammarAccess.getModifiersAccess().getNotEmptyAssignment_3_0(), "rule__Modifiers__NotEmptyAssignment_3_0");
					put(grammarAccess.getFieldTypeAccess().getTypeAssignment_5_1(), "rule__FieldType__TypeAssignment_5_1");
					put(grammarAccess.getFieldTypeAccess().getTypeDecAssignment_8(), "rule__FieldType__TypeDecAssignment_8");
					put(grammarAccess.getIntEnumAccess().getNameAssignment_0(), "rule__IntEnum__NameAssignment_0");
					put(grammarAccess.getIntEnumAccess().getValuesAssignment_2(), "rule__IntEnum__ValuesAssignment_2");
					put(grammarAccess.getIntEnumAccess().getValuesAssignment_3_1(), "rule__IntEnum__ValuesAssignment_3_1");
					put(grammarAccess.getCharEnumAccess().getNameAssignment_0(), "rule__CharEnum__NameAssignment_0");
					put(grammarAccess.getCharEnumAccess().getValuesAssignment_2(), "rule__CharEnum__ValuesAssignment_2");
					put(grammarAccess.getCharEnumAccess().getValuesAssignment_3_1(), "rule__CharEnum__ValuesAssignment_3_1");
					put(grammarAccess.getEnumValueAccess().getNameAssignment_0(), "rule__EnumValue__NameAssignment_0");
					put(grammarAccess.getEnumValueAccess().getValueAssignment_2(), "rule__EnumValue__ValueAssignment_2");
					put(grammarAccess.getEnumValueAccess().getDeprecatedAssignment_3(), "rule__EnumValue__DeprecatedAssignment_3");
					// CharType's length assignment lives inside its group 2, the only numbered
					// group for CharType listed above, which shows how an assignment's suffix
					// extends the suffix of the group that holds it.
					put(grammarAccess.getCharTypeAccess().getLengthAssignment_2_1(), "rule__CharType__LengthAssignment_2_1");
					put(grammarAccess.getPointerTypeAccess().getRefAssignment_2(), "rule__PointerType__RefAssignment_2");
					put(grammarAccess.getSetTypeAccess().getRefAssignment_2(), "rule__SetType__RefAssignment_2");
					put(grammarAccess.getSubFieldDeclarationAccess().getSubFieldOfAssignment_0(), "rule__SubFieldDeclaration__SubFieldOfAssignment_0");
					put(grammarAccess.getSubFieldDeclarationAccess().getDAssignment_2(), "rule__SubFieldDeclaration__DAssignment_2");
					put(grammarAccess.getTitleDeclarationAccess().getFieldAssignment_3_0(), "rule__TitleDeclaration__FieldAssignment_3_0");
					put(grammarAccess.getTitleDeclarationAccess().getFunctionAssignment_3_1(), "rule__TitleDeclaration__FunctionAssignment_3_1");
					put(grammarAccess.getIncludeDeclarationAccess().getImportedNamespaceAssignment_3(), "rule__IncludeDeclaration__ImportedNamespaceAssignment_3");
					put(grammarAccess.getTypeDeclarationAccess().getNameAssignment_3(), "rule__TypeDeclaration__NameAssignment_3");
					put(grammarAccess.getTypeDeclarationAccess().getFieldTypeAssignment_5(), "rule__TypeDeclaration__FieldTypeAssignment_5");
					put(grammarAccess.getValidationRuleDeclarationAccess().getErrorMessageAssignment_1(), "rule__ValidationRuleDeclaration__ErrorMessageAssignment_1");
					put(grammarAccess.getComparisonValidationRuleDeclarationAccess().getNameAssignment_0(), "rule__ComparisonValidationRuleDeclaration__NameAssignment_0");
					put(grammarAccess.getComparisonValidationRuleDeclarationAccess().getArgsAssignment_1(), "rule__ComparisonValidationRuleDeclaration__ArgsAssignment_1");
					put(grammarAccess.getComparisonValidationRuleDeclarationAccess().getComparisonExpAssignment_3(), "rule__ComparisonValidationRuleDeclaration__ComparisonExpAssignment_3");
					// ComparisonExpression's three assignments, Lhs at 0, O at 1 and Rhs at 2, are
					// listed in suffix order. Their order in the table has no effect on lookups,
					// since the map is keyed by element.
					put(grammarAccess.getComparisonExpressionAccess().getLhsAssignment_0(), "rule__ComparisonExpression__LhsAssignment_0");
					put(grammarAccess.getComparisonExpressionAccess().getOAssignment_1(), "rule__ComparisonExpression__OAssignment_1");
					put(grammarAccess.getComparisonExpressionAccess().getRhsAssignment_2(), "rule__ComparisonExpression__RhsAssignment_2");
					put(grammarAccess.getComparisonPartAccess().getFieldAssignment_0(), "rule__ComparisonPart__FieldAssignment_0");
					// ComparisonPart's assignments use the suffixes 0 through 5, one for each
					// branch of its top-level choice, which is listed in the first block as
					// "rule__ComparisonPart__Alternatives".
					put(grammarAccess.getComparisonPartAccess().getNAssignment_1(), "rule__ComparisonPart__NAssignment_1");
					put(grammarAccess.getComparisonPartAccess().getDfAssignment_2(), "rule__ComparisonPart__DfAssignment_2");
					put(grammarAccess.getComparisonPartAccess().getUAssignment_3(), "rule__ComparisonPart__UAssignment_3");
					put(grammarAccess.getComparisonPartAccess().getLAssignment_4(), "rule__ComparisonPart__LAssignment_4");
					put(grammarAccess.getComparisonPartAccess().getDAssignment_5(), "rule__ComparisonPart__DAssignment_5");
					put(grammarAccess.getUpperFunctionAccess().getFieldAssignment_2(), "rule__UpperFunction__FieldAssignment_2");
					put(grammarAccess.getLowerFunctionAccess().getFieldAssignment_2(), "rule__LowerFunction__FieldAssignment_2");
					put(grammarAccess.getRangeValidationRuleDeclarationAccess().getNameAssignment_0(), "rule__RangeValidationRuleDeclaration__NameAssignment_0");
					put(grammarAccess.getRangeValidationRuleDeclarationAccess().getArgAssignment_2(), "rule__RangeValidationRuleDeclaration__ArgAssignment_2");
					put(grammarAccess.getRangeValidationRuleDeclarationAccess().getRangeAssignment_5(), "rule__RangeValidationRuleDeclaration__RangeAssignment_5");
					put(grammarAccess.getRegexValidationRuleDeclarationAccess().getNameAssignment_0(), "rule__RegexValidationRuleDeclaration__NameAssignment_0");
					put(grammarAccess.getRegexValidationRuleDeclarationAccess().getArgAssignment_2(), "rule__RegexValidationRuleDeclaration__ArgAssignment_2");
					put(grammarAccess.getRegexValidationRuleDeclarationAccess().getExpAssignment_5(), "rule__RegexValidationRuleDeclaration__ExpAssignment_5");
					// Range has just two assignments, F at 0 and T at 2. Suffix 1 has no entry
					// here, so that element, if the grammar access exposes one, is not in the
					// table.
					put(grammarAccess.getRangeAccess().getFAssignment_0(), "rule__Range__FAssignment_0");
					put(grammarAccess.getRangeAccess().getTAssignment_2(), "rule__Range__TAssignment_2");
					put(grammarAccess.getUniquenessValidationRuleDeclarationAccess().getNameAssignment_0(), "rule__UniquenessValidationRuleDeclaration__NameAssignment_0");
					put(grammarAccess.getUniquenessValidationRuleDeclarationAccess().getArgsAssignment_1(), "rule__UniquenessValidationRuleDeclaration__ArgsAssignment_1");
					put(grammarAccess.getErrorMessageAccess().getMessageAssignment_1(), "rule__ErrorMessage__MessageAssignment_1");
					put(grammarAccess.getNativeValidationRuleDeclarationAccess().getFieldAssignment_0(), "rule__NativeValidationRuleDeclaration__FieldAssignment_0");
					put(grammarAccess.getNativeValidationRuleDeclarationAccess().getTypeAssignment_2(), "rule__NativeValidationRuleDeclaration__TypeAssignment_2");
					put(grammarAccess.getNativeValidationRuleDeclarationAccess().getMessageAssignment_4(), "rule__NativeValidationRuleDeclaration__MessageAssignment_4");
					put(grammarAccess.getFunctionDeclarationAccess().getBAssignment_0_0(), "rule__FunctionDeclaration__BAssignment_0_0");
					put(grammarAccess.getFunctionDeclarationAccess().getNameAssignment_1(), "rule__FunctionDeclaration__NameAssignment_1");
					put(grammarAccess.getFunctionDeclarationAccess().getArgAssignment_2(), "rule__FunctionDeclaration__ArgAssignment_2");
					put(grammarAccess.getFunctionDeclarationAccess().getBodyAssignment_3(), "rule__FunctionDeclaration__BodyAssignment_3");
					put(grammarAccess.getFunctionDeclarationAccess().getMAssignment_4(), "rule__FunctionDeclaration__MAssignment_4");
					put(grammarAccess.getFunctionArgumentDeclarationAccess().getFAssignment_2(), "rule__FunctionArgumentDeclaration__FAssignment_2");
					put(grammarAccess.getFunctionArgumentDeclarationAccess().getFAssignment_3_1(), "rule__FunctionArgumentDeclaration__FAssignment_3_1");
					put(grammarAccess.getFunctionArgumentBodyAccess().getNameAssignment_1(), "rule__FunctionArgumentBody__NameAssignment_1");
					put(grammarAccess.getFunctionCallAccess().getFunctionAssignment_0(), "rule__FunctionCall__FunctionAssignment_0");
					put(grammarAccess.getFunctionCallAccess().getFAssignment_1(), "rule__FunctionCall__FAssignment_1");
					put(grammarAccess.getFieldPathAccess().getFieldAssignment_0(), "rule__FieldPath__FieldAssignment_0");
					put(grammarAccess.getFieldPathAccess().getSubFieldAssignment_1_1(), "rule__FieldPath__SubFieldAssignment_1_1");
					// FieldReference's assignment getter has no numeric suffix, so its rule name
					// ends in "FieldAssignment" with nothing after it. FieldReference has no group
					// or choice entry.
					put(grammarAccess.getFieldReferenceAccess().getFieldAssignment(), "rule__FieldReference__FieldAssignment");
					put(grammarAccess.getFunctionArgumentsAccess().getArgsAssignment_2_0(), "rule__FunctionArguments__ArgsAssignment_2_0");
					put(grammarAccess.getFunctionArgumentsAccess().getArgsAssignment_2_1_1(), "rule__FunctionArguments__ArgsAssignment_2_1_1");
					put(grammarAccess.getFunctionBodyAccess().getSAssignment_1_0(), "rule__FunctionBody__SAssignment_1_0");
					put(grammarAccess.getFunctionBodyAccess().getEAssignment_1_1(), "rule__FunctionBody__EAssignment_1_1");
					// UnionRule's Q feature is assigned at two places, 0 and 1_1. Each element is
					// a separate key with its own rule name.
					put(grammarAccess.getUnionRuleAccess().getQAssignment_0(), "rule__UnionRule__QAssignment_0");
					put(grammarAccess.getUnionRuleAccess().getQAssignment_1_1(), "rule__UnionRule__QAssignment_1_1");
					put(grammarAccess.getQueryRuleAccess().getWhereAssignment_1(), "rule__QueryRule__WhereAssignment_1");
					put(grammarAccess.getQueryRuleAccess().getGroupByAssignment_2(), "rule__QueryRule__GroupByAssignment_2");
					put(grammarAccess.getQueryRuleAccess().getOrderByAssignment_3(), "rule__QueryRule__OrderByAssignment_3");
					put(grammarAccess.getSelectFromAccess().getSAssignment_1(), "rule__SelectFrom__SAssignment_1");
					put(grammarAccess.getSelectFromAccess().getFromAssignment_2(), "rule__SelectFrom__FromAssignment_2");
					put(grammarAccess.getSelectClauseAccess().getSAssignment_3_0(), "rule__SelectClause__SAssignment_3_0");
					put(grammarAccess.getSelectClauseAccess().getNAssignment_3_1(), "rule__SelectClause__NAssignment_3_1");
					put(grammarAccess.getNewExpressionAccess().getPAssignment_1(), "rule__NewExpression__PAssignment_1");
					put(grammarAccess.getNewExpressionAccess().getSAssignment_3(), "rule__NewExpression__SAssignment_3");
					put(grammarAccess.getFromClauseAccess().getFromRangeAssignment_1(), "rule__FromClause__FromRangeAssignment_1");
					put(grammarAccess.getFromClauseAccess().getFromJoinAssignment_2_0(), "rule__FromClause__FromJoinAssignment_2_0");
					put(grammarAccess.getFromClauseAccess().getFromRangeAssignment_2_1_1(), "rule__FromClause__FromRangeAssignment_2_1_1");
					put(grammarAccess.getFromJoinAccess().getWAssignment_4(), "rule__FromJoin__WAssignment_4");
					put(grammarAccess.getWithClauseAccess().getEAssignment_1(), "rule__WithClause__EAssignment_1");
					put(grammarAccess.getFromRangeAccess().getAliasAssignment_1_0(), "rule__FromRange__AliasAssignment_1_0");
					put(grammarAccess.getFromRangeAccess().getPAssignment_1_2(), "rule__FromRange__PAssignment_1_2");
					put(grammarAccess.getFromRangeAccess().getPAssignment_2_2(), "rule__FromRange__PAssignment_2_2");
					put(grammarAccess.getFromRangeAccess().getAliasAssignment_2_4(), "rule__FromRange__AliasAssignment_2_4");
					put(grammarAccess.getFromClassOrOuterQueryPathAccess().getPathAssignment_1(), "rule__FromClassOrOuterQueryPath__PathAssignment_1");
					put(grammarAccess.getFromClassOrOuterQueryPathAccess().getNameAssignment_2_1(), "rule__FromClassOrOuterQueryPath__NameAssignment_2_1");
					put(grammarAccess.getFromClassOrOuterQueryPathAccess().getPropertyFetchAssignment_3(), "rule__FromClassOrOuterQueryPath__PropertyFetchAssignment_3");
					put(grammarAccess.getInCollectionElementsDeclarationAccess().getAliasAssignment_0(), "rule__InCollectionElementsDeclaration__AliasAssignment_0");
					put(grammarAccess.getInCollectionElementsDeclarationAccess().getPAssignment_3(), "rule__InCollectionElementsDeclaration__PAssignment_3");
					put(grammarAccess.getGroupByClauseAccess().getEAssignment_1(), "rule__GroupByClause__EAssignment_1");
					put(grammarAccess.getGroupByClauseAccess().getEAssignment_2_1(), "rule__GroupByClause__EAssignment_2_1");
					put(grammarAccess.getGroupByClauseAccess().getHAssignment_3(), "rule__GroupByClause__HAssignment_3");
					put(grammarAccess.getOrderByClauseAccess().getOAssignment_1(), "rule__OrderByClause__OAssignment_1");
					put(grammarAccess.getOrderByClauseAccess().getOAssignment_2_1(), "rule__OrderByClause__OAssignment_2_1");
					put(grammarAccess.getHavingClauseAccess().getEAssignment_1(), "rule__HavingClause__EAssignment_1");
					put(grammarAccess.getWhereClauseAccess().getEAssignment_1(), "rule__WhereClause__EAssignment_1");
					put(grammarAccess.getSelectedPropertiesListAccess().getAAssignment_0(), "rule__SelectedPropertiesList__AAssignment_0");
					put(grammarAccess.getSelectedPropertiesListAccess().getAAssignment_1_1(), "rule__SelectedPropertiesList__AAssignment_1_1");
					put(grammarAccess.getAliasedExpressionAccess().getIdAssignment_1_1(), "rule__AliasedExpression__IdAssignment_1_1");
					put(grammarAccess.getLogicalOrExpressionAccess().getLAssignment_0(), "rule__LogicalOrExpression__LAssignment_0");
					put(grammarAccess.getLogicalOrExpressionAccess().getLAssignment_1_1(), "rule__LogicalOrExpression__LAssignment_1_1");
					put(grammarAccess.getLogicalAndExpressionAccess().getNAssignment_0(), "rule__LogicalAndExpression__NAssignment_0");
					put(grammarAccess.getLogicalAndExpressionAccess().getNAssignment_1_1(), "rule__LogicalAndExpression__NAssignment_1_1");
					put(grammarAccess.getNegatedExpressionAccess().getNAssignment_0_1(), "rule__NegatedExpression__NAssignment_0_1");
					put(grammarAccess.getEqualityExpressionAccess().getRAssignment_0(), "rule__EqualityExpression__RAssignment_0");
					put(grammarAccess.getEqualityExpressionAccess().getRAssignment_1_1(), "rule__EqualityExpression__RAssignment_1_1");
					// The RelationalExpression assignments A, I, B, C, L and P each carry the
					// suffix of the group or choice branch listed above that holds them.
					put(grammarAccess.getRelationalExpressionAccess().getAAssignment_1_0_1(), "rule__RelationalExpression__AAssignment_1_0_1");
					put(grammarAccess.getRelationalExpressionAccess().getIAssignment_1_1_1_0_1(), "rule__RelationalExpression__IAssignment_1_1_1_0_1");
					put(grammarAccess.getRelationalExpressionAccess().getBAssignment_1_1_1_1_1(), "rule__RelationalExpression__BAssignment_1_1_1_1_1");
					put(grammarAccess.getRelationalExpressionAccess().getCAssignment_1_1_1_2_1(), "rule__RelationalExpression__CAssignment_1_1_1_2_1");
					put(grammarAccess.getRelationalExpressionAccess().getLAssignment_1_1_1_2_2(), "rule__RelationalExpression__LAssignment_1_1_1_2_2");
					put(grammarAccess.getRelationalExpressionAccess().getPAssignment_1_1_1_3_2(), "rule__RelationalExpression__PAssignment_1_1_1_3_2");
					put(grammarAccess.getLikeEscapeAccess().getCAssignment_1_1(), "rule__LikeEscape__CAssignment_1_1");
					put(grammarAccess.getBetweenListAccess().getCAssignment_0(), "rule__BetweenList__CAssignment_0");
					put(grammarAccess.getBetweenListAccess().getCAssignment_2(), "rule__BetweenList__CAssignment_2");
					put(grammarAccess.getConcatenationAccess().getAAssignment_1_1(), "rule__Concatenation__AAssignment_1_1");
					put(grammarAccess.getConcatenationAccess().getAAssignment_1_2_1(), "rule__Concatenation__AAssignment_1_2_1");
					put(grammarAccess.getAdditiveExpressionAccess().getMAssignment_0(), "rule__AdditiveExpression__MAssignment_0");
					put(grammarAccess.getAdditiveExpressionAccess().getMAssignment_1_1(), "rule__AdditiveExpression__MAssignment_1_1");
					put(grammarAccess.getMultiplyExpressionAccess().getUAssignment_0(), "rule__MultiplyExpression__UAssignment_0");
					put(grammarAccess.getMultiplyExpressionAccess().getUAssignment_1_1(), "rule__MultiplyExpression__UAssignment_1_1");
					put(grammarAccess.getUnaryExpressionAccess().getUAssignment_0_1(), "rule__UnaryExpression__UAssignment_0_1");
					put(grammarAccess.getUnaryExpressionAccess().getUAssignment_1_1(), "rule__UnaryExpression__UAssignment_1_1");
					put(grammarAccess.getCaseExpressionAccess().getWAssignment_0_1(), "rule__CaseExpression__WAssignment_0_1");
					put(grammarAccess.getCaseExpressionAccess().getEAssignment_0_2(), "rule__CaseExpression__EAssignment_0_2");
					put(grammarAccess.getCaseExpressionAccess().getUAssignment_1_1(), "rule__CaseExpression__UAssignment_1_1");
					put(grammarAccess.getCaseExpressionAccess().getAAssignment_1_2(), "rule__CaseExpression__AAssignment_1_2");
					put(grammarAccess.getCaseExpressionAccess().getEAssignment_1_3(), "rule__CaseExpression__EAssignment_1_3");
					put(grammarAccess.getWhenClauseAccess().getWhenExprAssignment_1(), "rule__WhenClause__WhenExprAssignment_1");
					put(grammarAccess.getWhenClauseAccess().getThenExprAssignment_3(), "rule__WhenClause__ThenExprAssignment_3");
					put(grammarAccess.getAltWhenClauseAccess().getWAssignment_1(), "rule__AltWhenClause__WAssignment_1");
					put(grammarAccess.getAltWhenClauseAccess().getTAssignment_3(), "rule__AltWhenClause__TAssignment_3");
					put(grammarAccess.getElseClauseAccess().getUAssignment_1(), "rule__ElseClause__UAssignment_1");
					put(grammarAccess.getQuantifiedExpressionAccess().getSAssignment_2_2_1(), "rule__QuantifiedExpression__SAssignment_2_2_1");
					put(grammarAccess.getAtomAccess().getPrimeAssignment_1_0(), "rule__Atom__PrimeAssignment_1_0");
					put(grammarAccess.getAtomAccess().getEAssignment_1_1_0_2_1(), "rule__Atom__EAssignment_1_1_0_2_1");
					put(grammarAccess.getAtomAccess().getExpAssignment_1_1_1_1(), "rule__Atom__ExpAssignment_1_1_1_1");
					put(grammarAccess.getExpressionOrVectorAccess().getVAssignment_1(), "rule__ExpressionOrVector__VAssignment_1");
					put(grammarAccess.getVectorExprAccess().getEAssignment_1(), "rule__VectorExpr__EAssignment_1");
					put(grammarAccess.getVectorExprAccess().getEAssignment_2_1(), "rule__VectorExpr__EAssignment_2_1");
					put(grammarAccess.getIdentPrimaryAccess().getEAssignment_0_1_2_1(), "rule__IdentPrimary__EAssignment_0_1_2_1");
					// Aggregate has a single assignment entry here, AAssignment_0_3, alongside
					// several Aggregate choice and group entries listed earlier.
					put(grammarAccess.getAggregateAccess().getAAssignment_0_3(), "rule__Aggregate__AAssignment_0_3");
					put(grammarAccess.getCompoundExprAccess().getEAssignment_2_1_0_0(), "rule__CompoundExpr__EAssignment_2_1_0_0");
					put(grammarAccess.getCompoundExprAccess().getEAssignment_2_1_0_1_1(), "rule__CompoundExpr__EAssignment_2_1_0_1_1");
					put(grammarAccess.getCompoundExprAccess().getSAssignment_2_1_1(), "rule__CompoundExpr__SAssignment_2_1_1");
					put(grammarAccess.getExprListAccess().getEAssignment_1_0_0(), "rule__ExprList__EAssignment_1_0_0");
					put(grammarAccess.getExprListAccess().getEAssignment_1_0_1_0_1(), "rule__ExprList__EAssignment_1_0_1_0_1");
					put(grammarAccess.getExprListAccess().getEAssignment_1_0_1_1_1(), "rule__ExprList__EAssignment_1_0_1_1_1");
					put(grammarAccess.getExprListAccess().getIdAssignment_1_0_1_2_1(), "rule__ExprList__IdAssignment_1_0_1_2_1");
					put(grammarAccess.getExprListAccess().getEAssignment_1_1_1(), "rule__ExprList__EAssignment_1_1_1");
					// The last entry and the only unordered group in the table. It maps to
					// "rule__Modifiers__UnorderedGroup", with no "__0" suffix, unlike ordinary
					// groups.
					put(grammarAccess.getModifiersAccess().getUnorderedGroup(), "rule__Modifiers__UnorderedGroup");
				}
			};
		}
		// HashMap.get returns null for any element that has no entry, including null itself. So
		// the caller receives null for elements this table does not list, rather than an
		// exception.
		return nameMappings.get(element);
	}
	
	/**
	 * Runs one parse from the grammar's entry rule on a parser the base class has set up, then
	 * reports the follow elements collected during that run. The result is read only after
	 * entryRuleDataDefinition returns, so it reflects that parse.
	 */
	@Override
	protected Collection<FollowElement> getFollowElements(AbstractInternalContentAssistParser parser) {
		try {
			// The base class passes its own parser type. The cast relies on that object being the
			// InternalMDDParser returned by createParser, and any other subclass would throw a
			// ClassCastException here.
			InternalMDDParser typedParser = (InternalMDDParser) parser;
			// Always starts at the DataDefinition entry rule, whichever element content assist is
			// working on.
			typedParser.entryRuleDataDefinition();
			// Returns the collection straight from the parser, so the caller gets whatever that
			// parser instance collected.
			return typedParser.getFollowElements();
		} catch(RecognitionException ex) {
			// Wraps it unchanged as the cause, so callers see an unchecked exception that still
			// carries the original parse failure.
			throw new RuntimeException(ex);
		}		
	}
	
	/**
	 * Gives the base class the token types to treat as hidden when parsing starts, here the two
	 * named RULE_WS and RULE_SL_COMMENT.
	 */
	@Override
	protected String[] getInitialHiddenTokens() {
		// Builds a fresh two-element array on every call, so a caller that modifies the returned
		// array does not change what later calls return.
		return new String[] { "RULE_WS", "RULE_SL_COMMENT" };
	}
	
	/**
	 * Returns the grammar access currently held, whether it came from injection or from
	 * setGrammarAccess. It may be null if neither has happened yet.
	 */
	public MDDGrammarAccess getGrammarAccess() {
		return this.grammarAccess;
	}
	
	/**
	 * Replaces the grammar access for later createParser calls. If getRuleName has already built
	 * nameMappings, the table keeps the elements from the earlier grammar access and is not
	 * rebuilt.
	 */
	public void setGrammarAccess(MDDGrammarAccess grammarAccess) {
		this.grammarAccess = grammarAccess;
	}
}
