/*
 * Runs the category setup flow: a ViewPager whose pages report taps on text options to mListener.
 * Depending on the page and the show type, a tap saves a sex choice in BBAccountMananger and the
 * adapter, or saves a tag in StagModel, then moves to the next page. On the last page the flow may
 * open SubmitActivity, and it then finishes. In init mode (type 0), choosing the tag also sends
 * HTTP message 1007006. A listener for message 1017001 is registered in onCreate and removes
 * itself on a posted Handler runnable after its first response. On success it records that the
 * category was shown, dispatches CategoryCustomMessage and forces a strategy sync.
 */
package cn.peldarel.baobao.categroy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.widget.FixedSpeedScroller;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.categroy.message.CategoryAdapter;
import cn.peldarel.baobao.categroy.message.CategoryCustomMessage;
import cn.peldarel.baobao.stag.select.StagModel;
import cn.peldarel.baobao.strategy.StategyManager;
import cn.peldarel.baobao.strategy.StategySyncService;
import cn.peldarel.baobao.submit.SubmitActivity;

import java.lang.reflect.Field;

public class CategoryActivity extends BaseActivity{

    private ViewPager mViewPager = null;

    private CategoryAdapter mAdapter = null ;

    private String mSex , mSTag ;

    private StagModel mModel = null ;

    private static final String KEY_TYPE = "type" ;

    private int mShowType ;

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException; the
     * result comes back to the caller's onActivityResult under reqCode.
     */
    public static void startCategoryActivity(Context context ,int type , int reqCode) {
        Intent intent = new Intent(context , CategoryActivity.class) ;
        intent.putExtra(KEY_TYPE ,type);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) ;
        ((Activity) context).startActivityForResult(intent ,reqCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_layout);

        // A missing extra falls back to 0, which equals CategoryConfig.CATEGORY_MODE_INIT, so a
        // plain Intent starts the init flow.
        mShowType = this.getIntent().getIntExtra(KEY_TYPE ,0);

        mViewPager = findViewById(R.id.view_pager);

        mAdapter = new CategoryAdapter(this ,mListener) ;

        mViewPager.setAdapter(mAdapter);
        mAdapter.setType(mShowType);
        mViewPager.setOnPageChangeListener(mOnPageChangeListener);
        // Registered here and removed inside the listener once the response arrives, which is
        // usually after the activity has finished.
        MessageManager.getInstance().registerListener(mCategoryListener);

        // Must run after mViewPager is assigned; it replaces the pager's scroller on that
        // instance.
        setViewPagerScrollSpeed();

        // mListener calls mModel.setUserInfo on tag taps, so the model has to exist before the
        // user can reach the tag page.
        mModel = new StagModel();
        mModel.setUniqueId(getUniqueId());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips Activity's own back tracking, so back never
        // finishes this screen; the user can only leave through the last page.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            //屏蔽返回键
            return false ;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Only taps on TextViews act; the pager's current index together with mShowType decides
     * whether the tapped text is a sex or a tag.
     */
    private View.OnClickListener mListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v instanceof TextView) {
                final int currentItem = mViewPager.getCurrentItem();
                // Init mode: page 0 has no case, so a tap there only advances; page 1 is sex and
                // page 2 is tag. For example, tapping on page 2 stores the tag and sends 1007006.
                if (mShowType == CategoryConfig.CATEGORY_MODE_INIT) {
                    switch (currentItem) {
                        case 1:
                            mSex = ((TextView) v).getText().toString();
                            BBAccountMananger.sharedInstance().setUserSex(mSex);
                            mAdapter.setSex(mSex);
                            break;
                        case 2:
                            mSTag = ((TextView) v).getText().toString();
                            mModel.setUserInfo(mSTag, mSex);
                            // The request reads sex code and tag back from BBAccountMananger, not
                            // from mSex/mSTag, so it carries whatever the manager holds at this
                            // point.
                            sendBottleMessage();
                            break;
                    }
                } else {
                    // Reset mode drops the leading page: page 0 is sex and page 1 is tag, and no
                    // request is sent.
                    switch (currentItem) {
                        case 0:
                            mSex = ((TextView) v).getText().toString();
                            BBAccountMananger.sharedInstance().setUserSex(mSex);
                            mAdapter.setSex(mSex);
                            break;
                        case 1:
                            mSTag = ((TextView) v).getText().toString();
                            mModel.setUserInfo(mSTag, mSex);
                            break;
                    }
                }
                // End check against the adapter's page count: with 3 pages, a tap on page 2 gives
                // 2 + 1 >= 3, so the flow ends instead of advancing.
                if (currentItem + 1 >= mAdapter.getCount()) {
                    // A non-zero bolCreateWhisperGuide opens SubmitActivity with mind_type -1 and
                    // the configured topic; with 0, the flow just closes.
                    if (StategyManager.sharedInstance().getStategyConf().bolCreateWhisperGuide != 0) {
                        Intent intent = new Intent(CategoryActivity.this, SubmitActivity.class);
                        intent.putExtra("mind_type", -1);
                        intent.putExtra("mind_content", StategyManager.sharedInstance().getStategyConf().createWhisperGuideTopic);
                        startActivity(intent);
                    }

                    // finish runs whether or not SubmitActivity was started; the transition
                    // override placed right after it sets the exit animation.
                    finish();
                    overridePendingTransition(R.anim.common_hode, R.anim.activity_left_left);
                } else {
                    // Leaving page 1 is delayed by 300 ms, so the tapped page stays in view
                    // briefly; taps on other pages advance at once with a smooth scroll.
                    if (currentItem == 1) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mViewPager.setCurrentItem(currentItem + 1, true);
                            }
                        }, 300);
                    } else {
                        mViewPager.setCurrentItem(currentItem + 1, true);
                    }
                }
            }
        }
    };


    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int i) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Listens for message id 1017001; the registration made in onCreate is removed by one of the
     * two branches below.
     */
    private HttpMessageListener mCategoryListener = new HttpMessageListener(1017001) {
        @Override
        public void onMessage(HttpResponsedMessage responsedMessage) {
            if (!responsedMessage.hasError()) {
                BBAccountMananger.sharedInstance().setShowCategory("YES");
                MessageManager.getInstance().dispatchResponsedMessageToUI(new CategoryCustomMessage()) ;
                // Unregistering runs in a later Handler post rather than inside this onMessage
                // call; the sync is started with this activity as context, even if it has already
                // finished.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        MessageManager.getInstance().unRegisterListener(mCategoryListener);
                        StategySyncService.startForce(CategoryActivity.this);
                    }
                });
            } else {
                // On error, only the listener is removed: the show-category flag is not set and no
                // sync starts.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        MessageManager.getInstance().unRegisterListener(mCategoryListener);
                    }
                });
            }
        }
    };

    // swap ViewPager's private scroller via reflection
    private void setViewPagerScrollSpeed(){
        Field mScroller;
        try {
            Class<?> viewpager = ViewPager.class;
            // The private field name has to match ViewPager's own; if it is missing or not
            // writable, the exception is swallowed and the default scroller stays.
            mScroller = viewpager.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(mViewPager.getContext());
            mScroller.set(mViewPager, scroller);
        } catch(NoSuchFieldException e) {
        }catch(IllegalArgumentException e) {
        }catch(IllegalAccessException e) {
        }
    }

    /**
     * Builds HTTP message 1007006 with sex code and tag parameters and hands it to MessageManager
     * to send.
     */
    private void sendBottleMessage() {
        HttpMessage httpMessage = new HttpMessage(1007006);
        httpMessage.addParam("sex", BBAccountMananger.sharedInstance().getUserSexCode());
        httpMessage.addParam("stag", BBAccountMananger.sharedInstance().getUserSTag());
        MessageManager.getInstance().sendMessage(httpMessage);
    }
}
