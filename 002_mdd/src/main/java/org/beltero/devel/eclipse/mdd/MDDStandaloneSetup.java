package org.beltero.devel.eclipse.mdd;

/**
 * Initialization support for running Xtext languages 
 * without equinox extension registry
 */
public class MDDStandaloneSetup extends MDDStandaloneSetupGenerated{

	/**
	 * Each call builds a new injector and registers the language with EMF, so call it once before
	 * loading files.
	 */
	public static void doSetup() {
		new MDDStandaloneSetup().createInjectorAndDoEMFRegistration();
	}
}
