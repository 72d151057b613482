/*
 * Filter panel for the nearby list, inflated from a layout, with three sex buttons and two
 * online-time views. Every filter view sends its clicks through one inner listener to whatever
 * listener the owner sets with setOnClickListener. Each view carries an integer tag from 0 to 4,
 * which the owner can pass back to setSelectedIndex to move the highlight. The first highlight
 * comes from the filters stored in AccountManager, and touching the overlay area hides the panel.
 */
package cn.peldarel.baobao.discovery.nearby;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.core.util.StringUtil;
import cn.peldarel.baobao.R;

public class LbsSelectView extends LinearLayout {

    public LbsSelectView(Context context) {

        super(context);
        // Must be set before initView runs, because initView inflates from this.context rather
        // than from its argument.
        this.context = context;
        initView(context);
    }

    public LbsSelectView(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.context = context;
        initView(context);

    }

    private Context	context	= null;

    /**
     * Set by the overridden setOnClickListener. While it is null, filter clicks are dropped.
     */
    OnClickListener	outerClickListener	= null;

    /**
     * Overlay area; any touch on it hides the whole panel.
     */
    View		  tranView	= null;

    /**
     * 不限,全部
     */
    public Button	allButton	    = null;

    /**
     * 女
     */
    public Button	femaleButton	= null;

    /**
     * 男
     */
    public Button	maleButton	    = null;

    /**
     * Time filter views, tagged 3 for any time and 4 for today online.
     */
    public View     anyTimeView;
    public View     todayOnlineView;

    private void initView(Context context) {

        final LayoutInflater flater = LayoutInflater.from(this.context);
        flater.inflate(R.layout.lbs_nearby_select_layout, this);
        this.tranView = findViewById(R.id.trans);
        
        this.allButton = findViewById(R.id.all);
        this.femaleButton = findViewById(R.id.female);
        this.maleButton = findViewById(R.id.male);
        this.anyTimeView = findViewById(R.id.anyTime);
        this.todayOnlineView = findViewById(R.id.todayOnline);
          
        // innerClickListener is already assigned at this point, because field initializers run
        // before the constructor body calls initView.
        anyTimeView.setOnClickListener(innerClickListener);
        todayOnlineView.setOnClickListener(innerClickListener);
        
        this.allButton.setOnClickListener(this.innerClickListener);
        this.femaleButton.setOnClickListener(this.innerClickListener);
        this.maleButton.setOnClickListener(this.innerClickListener);

        this.tranView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                LbsSelectView.this.setVisibility(View.GONE);
                return true;
            }
        });

        this.tranView.setClickable(false);

        // These tags match the cases of setSelectedIndex, so a click handler can read a view's tag
        // and pass it straight back.
        this.allButton.setTag(0);
        this.maleButton.setTag(1);
        this.femaleButton.setTag(2);
        this.anyTimeView.setTag(3);
        this.todayOnlineView.setTag(4);
        initSelection();
    }

    private void initSelection() {
    	// The stored value is compared below with the labels for all, male and female.
    	String tmpSelected = AccountManager.getInstance().getNearbySexFilter();
    	
		// When nothing is stored, a default is picked from the user's sex and saved: 1 gives the
		// female filter and 2 gives all. Any other value leaves it empty, so no sex button is
		// highlighted.
		if(!StringUtil.isNotEmpty(tmpSelected)) {
    		if(AccountManager.getInstance().getUser().userBase.sex == 1) {
    			tmpSelected = "女";
    			AccountManager.getInstance().setNearbySexFilter(tmpSelected);
    		} else if(AccountManager.getInstance().getUser().userBase.sex == 2) {
    			tmpSelected = "全部";
    			AccountManager.getInstance().setNearbySexFilter(tmpSelected);
    		}
    	}
    	
    	if("全部".equals(tmpSelected)) {
    		allButton.setSelected(true);
    	} else if("男".equals(tmpSelected)) {
    		maleButton.setSelected(true);
    	} else if("女".equals(tmpSelected)) {
    		femaleButton.setSelected(true);
    	}
    	
    	// Zero or a negative value selects any time; any positive value highlights today online.
    	if(AccountManager.getInstance().getNearbyOnlineFilter() <=0) {
    	    anyTimeView.setSelected(true);
    	}else{
    	    todayOnlineView.setSelected(true);
    	}
    }

    public Button getAll() {

        return this.allButton;
    }

    public Button getFemale() {

        return this.femaleButton;
    }

    public Button getMale() {

        return this.maleButton;
    }

    /**
     * Forwards each filter click to the owner's listener. The listener is read at click time, so
     * it can be set after construction.
     */
    private OnClickListener innerClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (outerClickListener != null) {
                outerClickListener.onClick(v);
            }
        }
    };

    /**
     * Indices 0 to 2 leave exactly one sex button selected, and 3 and 4 switch the time pair; each
     * group is changed on its own. Index 4 changes nothing unless the config exists and
     * canNearbyFilterOnline is 1. For example, with canNearbyFilterOnline 0, setSelectedIndex(4)
     * leaves both time views as they were. Unknown indices are ignored.
     */
    public void setSelectedIndex(int selectedIndex) {

        switch (selectedIndex) {
            case 0: {

                this.allButton.setSelected(true);
                this.maleButton.setSelected(false);
                this.femaleButton.setSelected(false);
                break;
            }
            case 1: {

                this.allButton.setSelected(false);
                this.maleButton.setSelected(true);
                this.femaleButton.setSelected(false);
                break;
            }
            case 2: {

                this.allButton.setSelected(false);
                this.maleButton.setSelected(false);
                this.femaleButton.setSelected(true);
                break;
            }
            case 3:{
                this.anyTimeView.setSelected(true);
                this.todayOnlineView.setSelected(false);
                break;
            }
            case 4:{
                if(AccountManager.getInstance().getConfig()!=null
                        && AccountManager.getInstance().getConfig().canNearbyFilterOnline==1){
                    this.anyTimeView.setSelected(false);
                    this.todayOnlineView.setSelected(true);
                }
                break;
            }
            default: {

            }
        }
    }

    public View getTranView() {

        return this.tranView;
    }

    /**
     * Checks identity against the five filter views, so a shared listener can tell filter clicks
     * from other clicks.
     */
    public boolean isFilterView(View view) {

        return view == this.allButton 
                || view == this.maleButton
                || view == this.femaleButton
                || view == this.anyTimeView
                || view == this.todayOnlineView;
    }

    /**
     * Does not call super, so the panel itself gets no click listener; the listener only receives
     * forwarded filter clicks.
     */
    @Override
    public void setOnClickListener(OnClickListener outerClickListener) {
        this.outerClickListener = outerClickListener;
    }
}
