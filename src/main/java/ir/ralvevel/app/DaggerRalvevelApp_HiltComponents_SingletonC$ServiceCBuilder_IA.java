/*
 * Empty final class with no fields, methods or constructors declared.
 */
package ir.ralvevel.app;

public final class DaggerRalvevelApp_HiltComponents_SingletonC$ServiceCBuilder_IA {
}
