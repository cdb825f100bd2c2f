/*
 * Enumerates five fixed product categories: Serials, Films, Banners, Characters and Others.
 */
package ir.ralvevel.domain.model;

public enum HomeProductType {
    Serials,
    Films,
    Banners,
    Characters,
    Others
}
