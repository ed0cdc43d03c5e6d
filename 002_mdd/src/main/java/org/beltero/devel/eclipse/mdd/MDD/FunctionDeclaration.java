/*
 * Named Declaration of a function holding a FunctionArgumentDeclaration, a FunctionBody, an
 * ErrorMessage and one more String attribute, each set independently through its own setter.
 */
package org.beltero.devel.eclipse.mdd.MDD;

public interface FunctionDeclaration extends Declaration {
    String getB();

    void setB(String value);

    String getName();

    void setName(String value);

    FunctionArgumentDeclaration getArg();

    void setArg(FunctionArgumentDeclaration value);

    FunctionBody getBody();

    void setBody(FunctionBody value);

    ErrorMessage getM();

    void setM(ErrorMessage value);

}
