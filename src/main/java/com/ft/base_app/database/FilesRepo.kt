/*
 * Process-wide singleton of observable holders, one per count, sum or list that the database
 * queries produce, so several screens can share the same values. Each starts at 0, 0L or an empty
 * list, so observers see a non-null value before any result is stored. Writers must use setValue
 * on the main thread or postValue from other threads.
 */
package com.ft.base_app.database

import androidx.lifecycle.MutableLiveData

object FilesRepo {
    /**
     * These are var, so assigning a new MutableLiveData leaves existing observers attached to the
     * old holder, while updating its value reaches them.
     */
    var dbHaveFiles = MutableLiveData(0)
    var anyFileSelected = MutableLiveData(0)
    var tFileSelected = MutableLiveData(0)
    var countSentFile = MutableLiveData(0)
    var countReceiveFile = MutableLiveData(0)
    var getTotalFiles = MutableLiveData(0)
    var getSelectedItemsCount = MutableLiveData(0)
    var pathList = MutableLiveData<List<String>>(ArrayList())
    var conPathList = MutableLiveData<List<String>>(ArrayList())
    var allFiles = MutableLiveData<List<AllFilesEntity>>(ArrayList())
    var allSelectedFiles = MutableLiveData<List<AllFilesEntity>>(ArrayList())
    var allSelectedVideos = MutableLiveData<List<AllFilesEntity>>(ArrayList())
    var allSelectedImages = MutableLiveData<List<AllFilesEntity>>(ArrayList())
    var allSelectedDocs = MutableLiveData<List<AllFilesEntity>>(ArrayList())
    var allSelectedAudios = MutableLiveData<List<AllFilesEntity>>(ArrayList())
    var allSelectedContacts = MutableLiveData<List<AllFilesEntity>>(ArrayList())
    var allSentFiles = MutableLiveData<List<AllFilesEntity>>(ArrayList())
    var allSentDates = MutableLiveData<List<String>>(ArrayList())
    var allReceivedDates = MutableLiveData<List<String>>(ArrayList())
    var allReceivedFile = MutableLiveData<List<AllFilesEntity>>(ArrayList())
    var contacts = MutableLiveData<List<AllFilesEntity>>(ArrayList())
    var appPaths = MutableLiveData<List<String>>(ArrayList())
    var allImages = MutableLiveData<List<AllFilesEntity>>(ArrayList())
    var allVideos = MutableLiveData<List<AllFilesEntity>>(ArrayList())
    var allAudios = MutableLiveData<List<AllFilesEntity>>(ArrayList())
    var allDocs = MutableLiveData<List<AllFilesEntity>>(ArrayList())
    var allContacts = MutableLiveData<List<AllFilesEntity>>(ArrayList())
    var allApps = MutableLiveData<List<AllFilesEntity>>(ArrayList())
    /**
     * Starts at 0L so the summed size of selected files reads zero until set.
     */
    var sumOfSize = MutableLiveData<Long>(0L)
}
