/*
 * Shows transfer history in two ViewPager tabs, Sent then Received. On an IO coroutine it reads
 * each side's dates and rows from the database. byDate flattens them into one list of date
 * headers, each followed by its rows. On the UI thread it then installs a PagerAdapter over those
 * lists and links the tab layout to the pager.
 */
package com.ft.features.local_transfer.smart_switch.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.ft.R
import com.ft.base_app.app_utils.AppHelper
import com.ft.base_app.database.AllFilesEntity
import com.ft.base_app.database.DatabaseHelper
import com.ft.databinding.ActivityHistoryBinding
import com.ft.features.local_transfer.smart_switch.adapters.HistoryAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sent and Received tabs, each listing its rows under their dates.
 */
class HistoryActivity : AppCompatActivity() {
    lateinit var binding: ActivityHistoryBinding

    companion object {
        fun getIntentForHistory(context: Context): Intent {
            return Intent(context, HistoryActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        AppHelper.activityTransitions(window, AppHelper.TransitionType.Slide.toString())
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        CoroutineScope(Dispatchers.IO).launch {
            val dao = DatabaseHelper.Db.getDB(this@HistoryActivity).smartSwitchDao()
            // This order fixes the tab order and must match titles. For example, dates D1, D2 with
            // rows r1 on D1, r2 on D2 and r3 on D1 give D1, r1, r3, D2, r2; a row whose date is
            // not listed is dropped.
            val tabs = listOf(
                byDate(dao.getAllSentDates(), dao.getAllSentFile()),
                byDate(dao.getAllReceiveDates(), dao.getAllReceivedFile())
            )
            val titles = arrayOf(getString(R.string.sentFiles), getString(R.string.receiveFiles))
            // Adapter and tabs touch views, so they are set on the UI thread once the lists are
            // ready.
            runOnUiThread {
                binding.viewPager.adapter = object : PagerAdapter() {
                    override fun getCount() = tabs.size

                    override fun getPageTitle(position: Int) = titles[position]

                    // instantiateItem returns the page view itself, so identity is the match.
                    override fun isViewFromObject(view: View, obj: Any) = view === obj

                    override fun instantiateItem(container: ViewGroup, position: Int): Any {
                        // A tab is empty only when it has no dates at all, since byDate emits
                        // every date even when no rows match it.
                        val page = if (tabs[position].isEmpty()) {
                            TextView(this@HistoryActivity).apply {
                                setText(R.string.noFilesFound)
                                gravity = Gravity.CENTER
                            }
                        } else {
                            RecyclerView(this@HistoryActivity).apply {
                                layoutManager = LinearLayoutManager(context)
                                adapter = HistoryAdapter(tabs[position])
                            }
                        }
                        container.addView(page)
                        return page
                    }

                    // Removes the page when the pager releases it; instantiateItem builds a fresh
                    // one if the tab is shown again.
                    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                        container.removeView(obj as View)
                    }
                }
                // Runs after the adapter is set, so the tabs are created from getPageTitle.
                binding.tabLayout.setupWithViewPager(binding.viewPager)
            }
        }
    }

    /** Each date followed by the rows recorded on it. */
    private fun byDate(dates: List<String>, rows: List<AllFilesEntity>): List<Any> =
        dates.flatMap { date -> listOf(date) + rows.filter { it.rcvDate == date } }
}
