/*
 * Room type converter that stores DownloadState as an Int column and reads it back.
 */
package ir.ralvevel.data.model.entity.convertoers

import androidx.room.TypeConverter
import ir.ralvevel.domain.model.DownloadState

class Converter {
    @TypeConverter
    fun fromDownloadState(downloadState: DownloadState): Int {
        return downloadState.value
    }

    @TypeConverter
    fun toDownloadState(value: Int): DownloadState {
        // Looks up the constant by its declaration position, so a value outside the range throws.
        return DownloadState.values()[value]
    }
}
