/*
 * Used for each side of a ComparisonExpression; holds a FieldPath, an UpperFunction or
 * LowerFunction node, an int and two String attributes, each with its own setter.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.ecore.EObject;

public interface ComparisonPart extends EObject {
    FieldPath getField();

    void setField(FieldPath value);

    int getN();

    void setN(int value);

    String getDf();

    void setDf(String value);

    UpperFunction getU();

    void setU(UpperFunction value);

    LowerFunction getL();

    void setL(LowerFunction value);

    String getD();

    void setD(String value);

}
