package org.beltero.devel.eclipse.mdd.ui.codegenerator;

/**
 * Bound by MDDUiModule; nothing calls it yet.
 */
public class BelteroJSPCodeGenerator {
}
