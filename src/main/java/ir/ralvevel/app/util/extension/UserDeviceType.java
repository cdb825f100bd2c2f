/*
 * Names the three device kinds the app tells apart: TV, tablet and phone.
 */
package ir.ralvevel.app.util.extension;

public enum UserDeviceType {
    TV, TABLET, PHONE;
}
