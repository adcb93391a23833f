/*
 * Room data-access interface over the AllFilesEntity table, whose rows carry a path, a selected
 * flag, a type, a rcvOrBoth marker, a mime type, a size and a date. The methods insert rows and
 * delete them by path, set or clear the selected column for one path, one type or every row, and
 * count, sum or list rows filtered by type, selection and mime-type substring. Every method is
 * suspend, so callers must run them from a coroutine.
 */
package com.ft.base_app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DatabaseDao {
    /**
     * A row that conflicts with an existing one is removed and the new row written in its place,
     * so inserting the same file again replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllFiles(files : AllFilesEntity)

    /**
     * Removes every row whose path equals the argument exactly; a path with no match deletes
     * nothing.
     */
    @Query("delete from AllFilesEntity where path = :path")
    suspend fun deleteByPath(path : String)

    /**
     * Room stores Boolean as 1 or 0, so selected = 1 means true; this returns the same count as
     * anyFileSelected.
     */
    @Query("select Count(id) from AllFilesEntity where selected = 1")
    suspend fun tFileSelected() : Int

    /**
     * A received file needs both type 'receive' and rcvOrBoth 'received'; a 'receive' row with any
     * other rcvOrBoth value is left out here and in the other received-file queries.
     */
    @Query("select Count(id) from AllFilesEntity where type = 'receive' AND rcvOrBoth = 'received'")
    suspend fun countReceiveFile() : Int
    
    @Query("select Count(id) from AllFilesEntity where type = 'sent'")
    suspend fun countSentFile() : Int

    /**
     * Total row count, zero when the table is empty.
     */
    @Query("select Count(id) from AllFilesEntity")
    suspend fun dbHaveFiles() : Int

    @Query("select path from AllFilesEntity")
    suspend fun getPathList() : List<String>

    @Query("select path from AllFilesEntity where selected = 1")
    suspend fun getConPathList() : List<String>

    /**
     * Keeps received rows with a non-empty AppName and returns their paths; a NULL AppName also
     * fails the != test in SQL and is excluded.
     */
    @Query("select path from AllFilesEntity where type = 'receive' and AppName != '' and rcvOrBoth = 'received'")
    suspend fun getDBApps() : List<String>

    /**
     * isSelected is bound as 1 or 0, which the selected = 1 filters read back.
     */
    @Query("update AllFilesEntity set selected = :isSelected where path = :path")
    suspend fun updateValue(path : String,isSelected : Boolean)

    @Query("select Count(id) from AllFilesEntity where selected = 1 and type = :type")
    suspend fun getSelectedItemsCount(type : String) : Int

    /**
     * Uses LIKE, so the caller may pass a pattern such as '%' to count every row; SQLite's LIKE
     * also ignores ASCII case, unlike the = filters elsewhere.
     */
    @Query("select Count(id) from AllFilesEntity where type LIKE :type")
    suspend fun getTotalFiles(type : String) : Int

    /**
     * Adds up size over the selected rows of one type, e.g. selected rows of 10 and 25 give 35.
     */
    @Query("select Sum(size) from AllFilesEntity where type = :type and selected = 1")
    suspend fun getSumOfSize(type : String) : Long

    @Query("select * from AllFilesEntity")
    suspend fun getAllFiles() : List<AllFilesEntity>

    @Query("select * from AllFilesEntity where selected = 1")
    suspend fun getAllSelectedFiles() : List<AllFilesEntity>

    @Query("select * from AllFilesEntity where type = 'receive' AND rcvOrBoth = 'received'")
    suspend fun getAllReceivedFile() : List<AllFilesEntity>

    @Query("select * from AllFilesEntity where type = 'sent'")
    suspend fun getAllSentFile() : List<AllFilesEntity>

    @Query("select * from AllFilesEntity where mimeType like '%contact%'")
    suspend fun contacts() : List<AllFilesEntity>

    /**
     * Flags every row whatever its type; deSelectAll clears every row the same way.
     */
    @Query("update AllFilesEntity set selected = 1")
    suspend fun selectAll()

    @Query("update AllFilesEntity set selected = 0")
    suspend fun deSelectAll()

    /**
     * The per-type variants touch only rows whose type equals the argument exactly.
     */
    @Query("update AllFilesEntity set selected = 0 where type = :type")
    suspend fun deSelectAllByCat(type : String)

    @Query("update AllFilesEntity set selected = 1 where type = :type")
    suspend fun selectAllByCat(type : String)

    @Query("select * from AllFilesEntity where type = :type")
    suspend fun getAllByCat(type : String) : List<AllFilesEntity>

    @Query("select Count(id) from AllFilesEntity where selected = 1")
    suspend fun anyFileSelected() : Int

    /**
     * Rewrites type to 'send' (updateSending1 writes 'selectedSend'), values the 'sent' and
     * 'receive' filters here do not match, so the row drops out of the sent and received lists.
     */
    @Query("update AllFilesEntity set type = 'send' where path = :path")
    suspend fun updateSending(path : String)

    @Query("update AllFilesEntity set type = 'selectedSend' where path = :path")
    suspend fun updateSending1(path : String)

    @Query("select * from AllFilesEntity where selected = 1")
    suspend fun getAllDataFiles() : List<AllFilesEntity>

    /**
     * mimeType is matched as a substring, so 'image/png' and 'image/jpeg' both fall under
     * '%image%'.
     */
    @Query("select * from AllFilesEntity where mimeType like '%image%' and rcvOrBoth = 'received' and type = 'receive'")
    suspend fun getAllImages() : List<AllFilesEntity>

    @Query("select * from AllFilesEntity where mimeType like '%video%' and rcvOrBoth = 'received' and type = 'receive'")
    suspend fun getAllVideos() : List<AllFilesEntity>

    @Query("select * from AllFilesEntity where mimeType like '%audio%' and rcvOrBoth = 'received' and type = 'receive'")
    suspend fun getAllAudios() : List<AllFilesEntity>

    /**
     * Apps are rows whose mime type contains 'apk' or 'zip'; the parentheses keep the OR inside
     * the two other conditions.
     */
    @Query("select * from AllFilesEntity where (mimeType like '%apk%' or mimeType like '%zip%') and rcvOrBoth = 'received' and type = 'receive'")
    suspend fun getAllApps() : List<AllFilesEntity>

    @Query("select * from AllFilesEntity where mimeType like '%pdf%' and rcvOrBoth = 'received' and type = 'receive'")
    suspend fun getAllDocuments() : List<AllFilesEntity>

    @Query("select * from AllFilesEntity where mimeType like '%contact%' and rcvOrBoth = 'received' and type = 'receive'")
    suspend fun getAllContacts() : List<AllFilesEntity>

    /**
     * The selected-by-mime queries do not filter on type, so they include selected rows of every
     * type.
     */
    @Query("select * from AllFilesEntity where mimeType like '%image%' and selected = 1")
    suspend fun getAllSelectedImages() : List<AllFilesEntity>

    @Query("select * from AllFilesEntity where mimeType like '%video%' and selected = 1")
    suspend fun getAllSelectedVideos() : List<AllFilesEntity>

    @Query("select * from AllFilesEntity where mimeType like '%audio%' and selected = 1")
    suspend fun getAllSelectedAudios() : List<AllFilesEntity>

    @Query("select * from AllFilesEntity where mimeType like '%pdf%' and selected = 1")
    suspend fun getAllSelectedDocs() : List<AllFilesEntity>

    @Query("select * from AllFilesEntity where mimeType like '%contact%' and selected = 1")
    suspend fun getAllSelectedContacts() : List<AllFilesEntity>

    /**
     * Each distinct rcvDate string appears once; with no ORDER BY the order is unspecified.
     */
    @Query("select Distinct rcvDate from AllFilesEntity where type = 'sent'")
    suspend fun getAllSentDates() : List<String>

    @Query("select Distinct rcvDate from AllFilesEntity where type = 'receive' AND rcvOrBoth = 'received'")
    suspend fun getAllReceiveDates() : List<String>
}
