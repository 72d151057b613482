/*
 * Lets the user choose a time in a centered dialog and sends it to UserService.uSettings. Two
 * pickers are built into the same binding.container, and only one is shown at a time. The first is
 * an hour/minute TimePickerView. The second is an OptionsPickerView with day, hour and minute
 * columns. The radio group sets isTimePickerMode and swaps which picker is visible. submit reads
 * the picker for the current mode and formats the string to match. On success it calls
 * BBAccount.doSync and dismisses. Both pickers start from the account's stored liveTimeConf, or
 * from tomorrow at 00:00 when none is stored.
 */
package cn.peldarel.baobao.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.R
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.LiveTimeConf
import cn.peldarel.adk.databinding.LiveTimeDialogBinding
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

@SuppressLint("CheckResult")
class LiveTimeDialog : BaseDialogFragment(){

    /**
     * newInstance always sets arguments, so the early return in onCreate never skips the window
     * styling for dialogs made through it.
     */
    companion object{
        @JvmStatic
        fun newInstance(data: LiveTimeConf? = null): LiveTimeDialog{
            val fragment=LiveTimeDialog()
            val bundle=Bundle()
            bundle.putSerializable("data",data)
            fragment.arguments=bundle
            return fragment
        }
    }

    lateinit var binding: LiveTimeDialogBinding

    /**
     * Starts true because initPickers leaves only the time picker visible, and submit chooses its
     * source picker and output format from this flag.
     */
    private var isTimePickerMode=true

    private var timePicker: TimePickerView?=null

    private var userService:UserService?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the arguments check, so submit has a service even when arguments are
        // missing.
        userService= RetrofitClient.retrofit.create(UserService::class.java)
        arguments ?: return
        setAnimationStyle(R.style.dialog_center_style)
        setGravity(Gravity.CENTER)
        setDimAmount(0.2f)
        setWidth(resources.getDimensionPixelOffset(R.dimen.default_gap_640))
        setHeight(resources.getDimensionPixelOffset(R.dimen.default_gap_706))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.live_time_dialog,
            container,
            false
        )
        RxView.clicks(binding.ivBack).subscribe(this::onBackClick)
        RxView.clicks(binding.ivClose).subscribe(this::onCloseClick)
        RxView.clicks(binding.tvSubmit).subscribe(this::onSubmitClick)
        // The pickers may still be null here, because this subscription is made before initPickers
        // runs. Any checked id other than radioTime selects the options picker.
        RxRadioGroup.checkedChanges(binding.radioGroup).subscribe {
            if(it==null||it!=binding.radioTime.id){
                isTimePickerMode=false
                timePicker?.l()?.visibility=View.GONE
                optionsPicker?.l()?.visibility=View.VISIBLE
            }else{
                isTimePickerMode=true
                timePicker?.l()?.visibility=View.VISIBLE
                optionsPicker?.l()?.visibility=View.GONE
            }
        }

        initPickers()

        return binding.root
    }

    private fun closeDialog(){
        dismiss()
    }

    /**
     * The picker's selection is read directly in submit, so nothing happens on this callback.
     */
    private fun onTimeSelected(date: Date, view: View){

    }

    private var optionsPicker: OptionsPickerView<String>?=null

    /**
     * Holds "M月D日" labels for a fixed 366-entry year: seven 31-day months, February with 29 days,
     * and four 30-day months.
     */
    private val days=ArrayList<String>()

    /**
     * Index equals hour value, so HOUR_OF_DAY can be passed straight to setSelectOptions; the same
     * holds for minutes.
     */
    private val hours=ArrayList<String>()

    private val minutes=ArrayList<String>()

    /**
     * Expects [day, hour, minute] positions. The regexes take the digits before 月 and 日, so
     * "3月5日", "14", "30" gives March 5, 14:30 in the current year. Seconds and milliseconds keep
     * the current clock values, because this set overload does not touch them.
     */
    private fun indexesToDate(indexes:IntArray): Date {
        val day = days[indexes[0]]
        val month=Regex("[0-9]*(?=月)").find(day)?.value!!.toInt()
        val monthDay=Regex("[0-9]*(?=日)").find(day)?.value!!.toInt()
        val hour=hours[indexes[1]]
        val minute=minutes[indexes[2]]

        val calendar=Calendar.getInstance()
        calendar.set(calendar[Calendar.YEAR],month-1,monthDay,hour.toInt(),minute.toInt())
        return calendar.time
    }

    private fun initPickers() {

        // With no stored strTime this becomes tomorrow at 00:00. Otherwise the stored month and
        // day are applied only when positive, the stored hour and minute always, and the year
        // stays current.
        val startCalendar=Calendar.getInstance()

        val liveTimeConf=BBAccount.user?.userZhibo?.liveTimeConf
        val strTime=liveTimeConf?.strTime
        if(strTime.isNullOrBlank()){
            startCalendar.add(Calendar.DATE,1)
            startCalendar[Calendar.HOUR_OF_DAY]=0
            startCalendar[Calendar.MINUTE]=0
        }else{
            if(liveTimeConf!!.month>0) startCalendar[Calendar.MONTH]=liveTimeConf.month-1
            if(liveTimeConf.day>0) startCalendar[Calendar.DAY_OF_MONTH]=liveTimeConf.day
            startCalendar[Calendar.HOUR_OF_DAY]=liveTimeConf.hour
            startCalendar[Calendar.MINUTE]=liveTimeConf.minute
        }

        // The time picker's allowed range runs from January 1 of this year at 00:00:00 to December
        // 31 ten years ahead.
        val start = Calendar.getInstance()
        start.set(start[Calendar.YEAR], 0, 1, 0, 0, 0)

        val end = Calendar.getInstance()
        end.add(Calendar.YEAR, 10)
        end.set(end[Calendar.YEAR], 11, 31, 0, 0, 0)

        // The type flags show only the hour and minute wheels. The labels are blank, and the
        // picker is shown right away as the initial mode.
        timePicker = TimePickerBuilder(requireContext()) { date, v -> onTimeSelected(date, v)}
            .setType(booleanArrayOf(false,false,false,true,true,false))
            .p(false)
            .setItemVisibleCount(3)
            .h(resources.getDimensionPixelOffset(R.dimen.default_gap_98))
            .setTextColorCenter(resources.getColor(R.color.color_333333))
            .setTextColorOut(resources.getColor(R.color.color_999999))
            .setDividerColor(resources.getColor(R.color.setting_divider))
            .setContentTextSize(resources.getDimensionPixelSize(R.dimen.default_size_34))
            .k(false)
            .b(false)
            .setDate(startCalendar)
            .setRangDate(start, end)
            .setLabel("", "", "", "", "", "")
            .c(false)
            .setDecorView(binding.container)
            .build()
        timePicker?.show()

        // 创建一个列表，包含大月
        val bigMonthList = arrayListOf(1, 3, 5, 7, 8, 10, 12)
        // startDay becomes the start date's position in days. It adds the full table length of
        // each earlier month and then day minus one. For March 5 that is 31 + 29 + 4 = 64, and
        // days[64] is "3月5日".
        val startMonth=startCalendar.get(Calendar.MONTH)+1
        var startDay=0
        for (m in 1..12) {
            //确定天数
            var tempDate=30
            if(bigMonthList.contains(m)) tempDate=31
            if (m == 2) tempDate=29

            if(m<startMonth) startDay+=tempDate//如果月份落后则以月份为单位加一个month的天数
            else if(m==startMonth) startDay+=(startCalendar.get(Calendar.DAY_OF_MONTH)-1)//如果月份相同，则以天数为单位加（day-1）天，-1的原因是，天数从1开始计，故第一天应该为0

            for (d in 1..tempDate) {
                days.add("${m}月${d}日")
            }
        }
        for (h in 0 .. 23){
            hours.add("%02d".format(h))
        }

        for (min in 0 .. 59){
            minutes.add("%02d".format(min))
        }

        optionsPicker = OptionsPickerBuilder(requireContext(),null)
            .setItemVisibleCount(3)
            .setTextColorCenter(resources.getColor(R.color.color_333333))
            .setTextColorOut(resources.getColor(R.color.color_999999))
            .setDividerColor(resources.getColor(R.color.setting_divider))
            .setContentTextSize(resources.getDimensionPixelSize(R.dimen.default_size_34))
            .g(resources.getDimensionPixelOffset(R.dimen.default_gap_98))
            .setSelectOptions(startDay, startCalendar[Calendar.HOUR_OF_DAY], startCalendar[Calendar.MINUTE])
            .setOutSideCancelable(false)
            .setCyclic(false,false,false)
            .b(false)
            .setDecorView(binding.container)
            .build()
        // The three lists are independent columns; the choice in one does not change the others.
        optionsPicker!!.setNPicker(days,hours,minutes)
        optionsPicker!!.show()
        // Shown and then hidden, so the time picker is what appears first.
        optionsPicker!!.l().visibility=View.GONE
    }

    /**
     * Both pickers exist once onCreateView has run, and clicks can only arrive after that. Time
     * mode sends, for example, "0_09:30". Options mode sends "yyyy-MM-dd_HH:mm:ss" in the current
     * year. A response with hasError shows usermsg and keeps the dialog open.
     */
    private fun submit(){
        var str:String
        if(isTimePickerMode){
            val date = timePicker!!.y()
            str=SimpleDateFormat("0_HH:mm").format(date)
        }else{
            val indexes = optionsPicker!!.x()
            val date=indexesToDate(indexes)
            str=SimpleDateFormat("yyyy-MM-dd_HH:mm:ss").format(date)
        }
        userService!!.uSettings(str).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToastMessage(requireContext(), it.error.usermsg);
                return@subscribe
            }
            BBAccount.doSync();
            dismiss()
        },{
            BdUtilHelper.showToastMessage(context, it.localizedMessage ?: it.toString())
        })
    }

    /**
     * The back and close buttons both dismiss without submitting; the click event is ignored.
     */
    private fun onBackClick(any:Any?){
        closeDialog()
    }

    private fun onCloseClick(any:Any?){
        closeDialog()
    }

    private fun onSubmitClick(any:Any?){
        submit()
    }
}
