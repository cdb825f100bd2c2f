/*
 * Pairs an error message with its numeric error code.
 */
package ir.ralvevel.app.model

class VideoErrorModel(val errorMessage: String, val errorCode: Int)
