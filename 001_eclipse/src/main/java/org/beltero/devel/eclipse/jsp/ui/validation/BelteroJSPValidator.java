/*
 * A validator for the Eclipse WST validation framework; its cleanup and validate methods both
 * return without using the context or reporter, so it reports no problems.
 */
package org.beltero.devel.eclipse.jsp.ui.validation;

import org.eclipse.wst.validation.internal.core.ValidationException;
import org.eclipse.wst.validation.internal.provisional.core.IReporter;
import org.eclipse.wst.validation.internal.provisional.core.IValidationContext;
import org.eclipse.wst.validation.internal.provisional.core.IValidator;

public class BelteroJSPValidator implements IValidator{

	@Override
	public void cleanup(IReporter reporter) {
		
	}

	@Override
	public void validate(IValidationContext helper, IReporter reporter)
			throws ValidationException {
		
	}
	
	
}
