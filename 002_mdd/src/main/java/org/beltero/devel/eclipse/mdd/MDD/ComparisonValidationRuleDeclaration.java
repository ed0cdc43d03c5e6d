/*
 * Validation rule declaration pairing FunctionArguments with a ComparisonExpression, both as
 * settable single references.
 */
package org.beltero.devel.eclipse.mdd.MDD;

public interface ComparisonValidationRuleDeclaration extends ValidationRuleDeclaration {
    FunctionArguments getArgs();

    void setArgs(FunctionArguments value);

    ComparisonExpression getComparisonExp();

    void setComparisonExp(ComparisonExpression value);

}
