/*
 * Pairs a referenced FunctionDeclaration with a FunctionArguments node, both settable single
 * references.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.ecore.EObject;

public interface FunctionCall extends EObject {
    FunctionDeclaration getFunction();

    void setFunction(FunctionDeclaration value);

    FunctionArguments getF();

    void setF(FunctionArguments value);

}
