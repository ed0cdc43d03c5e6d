/*
 * Passes each FunctionBody that the check framework visits to MQLValidator, reporting through this
 * validator's acceptor.
 */
package org.beltero.devel.eclipse.mdd.validation;

import org.beltero.devel.eclipse.mdd.MDD.FunctionBody;
import org.eclipse.xtext.validation.Check;

import com.google.inject.Inject;

public class MDDJavaValidator extends AbstractMDDJavaValidator {

	@Inject
	private MQLValidator mqlValidator;

	@Check
	public void checkFunctionBody(FunctionBody body) {
		mqlValidator.validate(body, getMessageAcceptor());
	}
}
