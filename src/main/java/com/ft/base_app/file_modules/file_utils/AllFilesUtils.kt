/*
 * Indexes files on external storage, phone contacts and user-installed launcher apps as rows in
 * one database table through the DAO's insertAllFiles, with a type string telling the kinds apart.
 * getDatabaseList should run first: it fills allDBPaths, allCons and allDBApps, and the scans
 * check these before inserting, so until it runs they are empty and nothing is filtered out.
 * retrieveAllFiles walks the storage tree, classifies each file by extension with getFileType,
 * then adds contacts from getContacts, blocking on each insert. retreiveContacts and
 * getInstalledApps instead launch their inserts on IO coroutines and return without waiting for
 * them. Smaller helpers format byte sizes, look up app details and format the current time.
 */
package com.ft.base_app.file_modules.file_utils

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.os.Environment
import android.provider.ContactsContract
import com.ft.base_app.database.AllFilesEntity
import com.ft.base_app.database.DatabaseHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

object AllFilesUtils {
    /**
     * Collects every file the traversal accepts; nothing shown clears it, so entries from earlier
     * calls stay in it.
     */
    private val allFiles: ArrayList<FileInfo> = arrayListOf()
    private val TAG = AllFilesUtils::class.java.simpleName
    const val docs = "Doc"
    const val image = "Image"
    const val video = "Video"
    const val audio = "Audio"
    const val other = "Other"

    /**
     * Type tag for contact rows, which store the phone number in the path column and the name in
     * the name column.
     */
    const val con = "Con"


    /**
     * These three lists are snapshots taken by getDatabaseList. Inserts made during a scan are not
     * added to them, so duplicate checks only see rows that existed when they were loaded.
     */
    var allDBPaths = arrayListOf<String>()
    var allCons = arrayListOf<String>()
    var allDBApps = arrayListOf<String>()


    data class FileInfo (val path: String, val fileType: String)

    data class AppDetails (val name: String, val size: String, val icon: Drawable?)

    /**
     * Replaces all three lists. The non-null assertions throw if the DAO or any of its results is
     * null.
     */
    suspend fun getDatabaseList (context: Context){
        allDBPaths =
            (DatabaseHelper.Db.getDB(context).smartSwitchDao()?.getPathList() as ArrayList<String>?)!!

        allCons =
            (DatabaseHelper.Db.getDB(context).smartSwitchDao()?.getConPathList() as ArrayList<String>?)!!

        allDBApps =
            (DatabaseHelper.Db.getDB(context).smartSwitchDao()?.getDBApps() as ArrayList<String>?)!!

    }

     /**
      * Runs the whole storage walk and every insert on the calling thread and blocks it until they
      * finish.
      */
     fun retrieveAllFiles(context: Context) {

        val rootDirectory = Environment.getExternalStorageDirectory()
        traverseDirectory(rootDirectory,allFiles,context)

        val contacts = getContacts(context)
        contacts.forEach { contact ->
            Timber.e("$TAG contact ${contact.third}")

            // Contacts are matched on phone number, the third element, because that is the value
            // stored in the path column for con rows.
            if (!allCons.contains(contact.third)){
                Timber.e("$TAG added")

                try {
                    // Each insert finishes before the next, so the rows are stored when this
                    // method returns.
                    runBlocking {

                        try {
                            DatabaseHelper.Db.getDB(context).smartSwitchDao()?.insertAllFiles(
                                AllFilesEntity(
                                    0, contact.third,
                                    contact.second,
                                    0,
                                    con,
                                    false,
                                    false,
                                    false,""
                                )
                            )

                        }catch (E: Exception){
                        }


                    }

                }catch (E: Exception){

                }

            }
        }


    }

    /**
     * Recurses once per subdirectory, so the depth of the call stack follows the depth of the
     * folder tree. Each level catches its own exceptions, so one unreadable entry does not stop
     * its siblings or the rest of the walk.
     */
    private fun traverseDirectory(directory: File, allFiles: ArrayList<FileInfo>,context: Context) {


        try {
            // Returns for non-directories. listFiles yields null for unreadable folders, and the
            // safe call below then does nothing.
            val files = if (directory.isDirectory) directory.listFiles() else return

           try {

               files?.forEach { file ->

                   try {
                       if (file.isDirectory) {
                           traverseDirectory(file, allFiles,context)

                       } else {

                           // Only readable files below the size limit are indexed
                           if (file.exists() && file.canRead() && file.length() < 124288000L) {

                               val fileName = file.name
                               // A name must contain a dot. "README" is skipped, while ".nomedia"
                               // passes this check but has the extension "nomedia", maps to other
                               // and is skipped at the next check.
                               if (fileName.lastIndexOf('.') != -1 && !allDBPaths.contains(file.path)) {




                                   val fType =  getFileType(file)
                                   // Only the four known categories are stored. Calling
                                   // getFileType again for the entity gives the same result as
                                   // fType.
                                   if (fType != other) {
                                       allFiles.add(FileInfo(file.path, getFileType(file)))

                                       runBlocking {

                                           DatabaseHelper.Db.getDB(context).smartSwitchDao()?.insertAllFiles(
                                               AllFilesEntity(0, file.path,
                                                   file.name,
                                                   file.length(), getFileType(file), false,
                                                   false, false,""))
                                       }


                                   }

                               }
                           }
                       }


                   }catch (E: Exception){

                   }

               }

           }catch (E: Exception){
           }

        }catch (E: Exception){

        }
    }

    /**
     * The extension is the text after the last dot, lowercased. "Photo.JPG" gives "jpg", so image,
     * and "backup.tar.gz" gives "gz", so other.
     */
    internal fun getFileType(file: File): String{
        return when (file.extension.lowercase(Locale.ROOT)) {

            "pdf", "docx" -> docs

            "png", "jpg", "jpeg", "gif" -> image
            "mp4", "avi", "mov", "mkv" -> video

            "mp3", "wav", "aac", "ogg" -> audio

            else -> other

        }
    }



    /**
     * Thresholds are binary: 1 shl 10 is 1024. For example, 1536 becomes "1.50 Kb", 500 becomes
     * "500 B", and zero or negative becomes "0B". String.format uses the default locale, so the
     * decimal separator can be a comma.
     */
    fun changeSizeToFormat (size: Long): String{
        return if (size <= 0) "0B" else when {
            size >= 1 shl 30 -> String.format("%.2f Gb", size / (1 shl 30).toDouble())
            size >= 1 shl 20 -> String.format("%.2f Mb", size / (1 shl 20).toDouble())
            size >= 1 shl 10 -> String.format("%.2f Kb", size / (1 shl 10).toDouble())
            else -> String.format("%d B", size)
        }
    }

    /**
     * Queries contacts sorted by display name, then for each one with a phone number queries its
     * phone rows. It stores one row per contact and does not consult allCons.
     */
    fun retreiveContacts (context: Context) {
        var number = ""
        val contentResolver = context.contentResolver
        val cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null,
                null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC")
        if (cursor != null && cursor.count > 0) {
            while (cursor != null && cursor.moveToNext()) {
                val id =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                val name = cursor.getString(
                        cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                if (cursor.getInt(
                        cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    val pCur = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(id),
                            null)
                    // Cleared for each contact, so a contact whose phone query returns no rows
                    // does not reuse the previous contact's number.
                    number = ""
                    // Keeps overwriting number, so only the last phone row for the contact is
                    // stored.
                    while (pCur!!.moveToNext()) {
                        number = pCur.getString(
                                pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        Timber.e("$TAG all phone numbers $number")
                    }
                    Timber.e("$TAG numbers after loop $number")

                    // Snapshot the number for this contact before the coroutine runs
                    val phoneNo = number
                    // The launched insert is not awaited, so this method can return before any row
                    // is written.
                    CoroutineScope(Dispatchers.IO).launch {
                        DatabaseHelper.Db.getDB(context).smartSwitchDao()?.insertAllFiles(
                            AllFilesEntity(
                                0, phoneNo,
                                name, 0, con,
                                false, false, false,""
                            )
                        )


                    }


                    pCur.close()
                }
            }
        }
        cursor?.close()
    }

    /**
     * Reads the phone table directly, so a contact with two numbers yields two triples of (contact
     * id, display name, number). A null cursor gives an empty list, and use closes the cursor.
     */
    fun getContacts(context: Context): List<Triple<String, String, String>> {
        val contacts = mutableListOf<Triple<String, String, String>>()
        val contentResolver = context.contentResolver

        val cursor = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null
        )

        cursor?.use { it ->
            while (it.moveToNext()) {
                val contactId = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                val name = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                val phoneNumber = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

                contacts.add(Triple(contactId, name, phoneNumber))
            }
        }

        return contacts
    }


    /**
     * Lists activities that show in the launcher, so only apps with a launcher entry are seen, and
     * an app with several such activities is visited once per activity.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getInstalledApps(context: Context) {
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)

        val pm = context.packageManager
        val resolveInfos = pm.queryIntentActivities(mainIntent, 0)

        for (resolveInfo in resolveInfos) {
            var size = 0L
            val packageName = resolveInfo.activityInfo.packageName
            if (!isSystemPackage(resolveInfo)){
                val appName = resolveInfo.loadLabel(pm).toString()
                // getPackageInfo throws NameNotFoundException if the package disappears between
                // the query and this call, which ends the loop.
                val packageInfo = pm.getPackageInfo(packageName, 0)
                val apkFile = File(packageInfo.applicationInfo.sourceDir)

                // Size is the length of the base APK only; it stays 0 if that file is missing.
                if (apkFile.exists()) {

                    size = apkFile.length()

                }

                if (!allDBApps.contains(packageName)){
                    // Inserted with type "app", the package name as path and the label as name, on
                    // a coroutine that is not awaited.
                    CoroutineScope(Dispatchers.IO).launch {
                        DatabaseHelper.Db.getDB(context).smartSwitchDao()?.insertAllFiles(
                            AllFilesEntity(
                                0, packageName,
                                appName, size,
                                "app",false, false,false,""
                            )
                        )

                    }

                }
            }

        }
    }

    /**
     * Tests the FLAG_SYSTEM bit; updated system apps still carry it and are therefore skipped as
     * well.
     */
    private fun isSystemPackage(resolveInfo: ResolveInfo): Boolean {
        return (resolveInfo.activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
    }

    fun  isAppInstalled(context: Context, packageName: String): Boolean {
        val pm = context.packageManager
        return try {
            // Used only for its NameNotFoundException, which marks the package as absent.
            pm.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Returns null when the package is not installed; otherwise the size is the formatted length
     * of the base APK.
     */
    fun getAppDetails(context: Context, packageName: String): AppDetails? {
        val packageManager: PackageManager = context.packageManager
        val appInfo: ApplicationInfo
        try {
            appInfo = packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return null
        }


        val appName: String = packageManager.getApplicationLabel(appInfo).toString()
        val app = File(appInfo.sourceDir)
        val appSize: Long = app.length()
        val appSizeFormatted = changeSizeToFormat(appSize)

        val appIcon: Drawable = packageManager.getApplicationIcon(appInfo)

        return AppDetails(appName, appSizeFormatted, appIcon)
    }

    fun getCurrentDate(): String {

        val calendar = Calendar.getInstance()
        // Day, month and four-digit year, then a 12-hour time with an AM/PM marker, in the default
        // locale.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy - hh:mm a", Locale.getDefault())
        return dateFormat.format(calendar.time)

    }


}
