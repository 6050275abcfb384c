/*
 * Draws the candlestick chart for the symbol chosen in SymbolDetailActivity, switches it between
 * portrait and landscape, and shows the figures for the touched candle in a left or right info
 * box. onCreateView resets the static StockHelper paging state and sizes the chart for the current
 * orientation. On the first onStart, initKLineData fills the shared StockHelper and StockRunnable
 * fields and runs the runnable on ThreadPool. When the chart scrolls past its loaded data, it
 * calls reqData, which resets the same fields and runs the runnable again. Much of this state is
 * static and shared with StockHandler and KLineChart, so it must be set before each
 * ThreadPool.execute.
 */
package com.syveno.android.module.kayline.view.fragment;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.module.detail.SymbolDetailActivity;
import com.syveno.android.module.kayline.view.CommonParams;
import com.syveno.android.module.kayline.view.ITouchable;
import com.syveno.android.module.kayline.view.IZoomable;
import com.syveno.android.module.kayline.view.KLineChart;
import com.syveno.android.module.kayline.view.bean.Quote;
import com.syveno.android.module.kayline.view.util.CusCountDownTimer;
import com.syveno.android.module.kayline.view.util.DataUtils;
import com.syveno.android.module.kayline.view.util.StockHandler;
import com.syveno.android.module.kayline.view.util.StockHelper;
import com.syveno.android.module.kayline.view.util.StockRunnable;
import com.syveno.android.module.kayline.view.util.StockUtils;
import com.syveno.android.module.kayline.view.util.ThreadPool;
import com.syveno.android.module.statistical.IxStatistical;

import ix.IxItemSymbol;

import java.util.ArrayList;
import java.util.List;

/**
 * K线图
 * 主要绑定K线图控件与界面
 */
public class KLineFragment extends Fragment implements CommonParams, IZoomable.OnSlipGetDataListerer {
	/**
	 * Copied from the host activity in onCreateView and given to StockHelper.mRunnable before each
	 * request; while it is null that step is skipped.
	 */
	@Nullable
	private IxItemSymbol.item_symbol item_symbol;
	@NonNull
	private String tag = "KLineFragment";
	/**
	 * Set true in onCreateView and cleared in onStart, so only the first onStart after a view is
	 * built calls initKLineData.
	 */
	public boolean isFirst = true;
	public View loadingbar;
	public KLineChart klineview;
	private LinearLayout btn_land;

	// 存储当前的Quote
	@NonNull
	public Quote quote = new Quote();

	// 存储获取的KLine数据
	@NonNull
	private ArrayList<IXTagKayLineRsp> dataKLineList = new ArrayList<>();

	private RelativeLayout rlShowInfoLeft;//最高、最低、收盘,包括量、额
	private TextView tvLeftDate;
	private TextView tvLeftOpen;
	private TextView tvLeftHigh;
	private TextView tvLeftLow;
	private TextView tvLeftVolume;
	private TextView tvLeftAmount;

	private TextView tvLeftClose;
	private TextView tvLeftChangeAmount;
	private TextView tvLeftChangeRatio;
	private RelativeLayout rlLeftHide;


	private RelativeLayout rlShowInfoRight;//最高、最低、收盘,包括量、额
	private TextView tvRightDate;
	private TextView tvRightOpen;
	private TextView tvRightHigh;
	private TextView tvRightLow;
	private TextView tvRightVolume;
	private TextView tvRightAmount;

	private TextView tvRightClose;
	private TextView tvRightChangeAmount;
	private TextView tvRightChangeRatio;
	private RelativeLayout rlRightHide;

	/**
	 * Flips the requested orientation from the current configuration. Unlike onDoubleTap, it
	 * leaves StockHelper.landMode and K_REQ_OR_LOAD_DB unchanged.
	 */
	@OnClick(R.id.btn_land)
	public void btnclick(View view) {
		if (view.getId() == R.id.btn_land) {
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			} else {
				getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.klinechart_fragment, container, false);
		// Binds the btn_land click to btnclick.
		ButterKnife.inject(this, v);

		//第一次进来，在加载数据
		isFirst = true;
		// The chart and the loading bar are kept in public fields, and initKLineData and reqData
		// show the bar through them.
		klineview = (KLineChart) v.findViewById(R.id.kline_view);

		loadingbar = v.findViewById(R.id.progressbar_loading);

		rlShowInfoLeft = (RelativeLayout) v.findViewById(R.id.rl_show_info_in_left);
		tvLeftDate = (TextView) v.findViewById(R.id.tv_show_time_info);
		tvLeftOpen = (TextView) v.findViewById(R.id.tv_show_open_info);
		tvLeftHigh = (TextView) v.findViewById(R.id.tv_show_high_info);
		tvLeftLow = (TextView) v.findViewById(R.id.tv_show_low_info);
		tvLeftClose = (TextView) v.findViewById(R.id.tv_show_close_info);
		tvLeftChangeAmount = (TextView) v.findViewById(R.id.tv_show_pricechangeamount_info);
		tvLeftChangeRatio = (TextView) v.findViewById(R.id.tv_show_pricechangeratio_info);
		tvLeftVolume = (TextView) v.findViewById(R.id.tv_show_volume_info);
		tvLeftAmount = (TextView) v.findViewById(R.id.tv_show_turnvolume_info);
		rlLeftHide = (RelativeLayout) v.findViewById(R.id.rl_left_can_hide);

		rlShowInfoRight = (RelativeLayout) v.findViewById(R.id.rl_show_info_in_right);
		tvRightDate = (TextView) v.findViewById(R.id.tv_right_show_time_info);
		tvRightOpen = (TextView) v.findViewById(R.id.tv_right_show_open_info);
		tvRightHigh = (TextView) v.findViewById(R.id.tv_right_show_high_info);
		tvRightLow = (TextView) v.findViewById(R.id.tv_right_show_low_info);
		tvRightClose = (TextView) v.findViewById(R.id.tv_right_show_close_info);
		tvRightChangeAmount = (TextView) v.findViewById(R.id.tv_right_show_pricechangeamount_info);
		tvRightChangeRatio = (TextView) v.findViewById(R.id.tv_right_show_pricechangeratio_info);
		tvRightVolume = (TextView) v.findViewById(R.id.tv_right_show_volume_info);
		tvRightAmount = (TextView) v.findViewById(R.id.tv_right_show_turnvolume_info);
		rlRightHide = (RelativeLayout) v.findViewById(R.id.rl_right_can_hide);

		// Layout param widths are in pixels, so the left box is 250 px wide on every screen
		// density; the landscape branch below copies this width to both boxes.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlShowInfoLeft.getLayoutParams();
		params.width = 250;
		rlShowInfoLeft.setLayoutParams(params);
		// The shared paging state must be reset before any request: no cached bars, start index 0,
		// and repair mode on (REINDEX 0 matches K_REPAIRE true). displayFrom -1 clears the scroll
		// position.
		StockHelper.mHandler.setkLines(null);
		klineview.setBeans(null);
		// Uses the default Quote created with the fragment, so its setcode and code decide the
		// group type unless something sets quote before this point.
		klineview.setSetcode(quote.getSetcode());
		int grouptype = StockUtils.getGroupType(quote.getSetcode(), quote.getCode());
		klineview.setGrouptype(grouptype);
		StockHelper.K_STARTXH = 0;                //初始化起始序号为0
		StockHelper.K_REPAIRE = true;
		klineview.displayFrom = -1;
		klineview.setCURRINDEX(StockHelper.deputy_index);
		//判断是横竖屏
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			// Portrait shows 60 candles by default and landscape shows 100. Landscape also adds
			// offsets taken from dimension resources and hides the middle button.
			klineview.DEFAULT_K_NUM = 60;

			klineview.LANDSCAPE = false;
		} else {
			klineview.LANDSCAPE = true;
			klineview.DEFAULT_K_NUM = 100;
			klineview.top = (int) getResources().getDimension(R.dimen.stock_land_kline_top);
			klineview.left = (int) getResources().getDimension(R.dimen.stock_land_chart_left);
			klineview.SHOWMIDDLEBTN = false;
		}

		//注册此 Fragment
		StockHelper.mHandler.setKlinefragment(this);
		//初始化一个item_symbol
		item_symbol = ((SymbolDetailActivity) getActivity()).item_symbol;
		// The host must be a SymbolDetailActivity, and its item_symbol must be non-null here,
		// because this log line dereferences it.
		IXLog.d("123456   klinefragment: onCreateView() item_symbol_id: " + item_symbol.getId() + "      landMode:" + ((SymbolDetailActivity) getActivity()).landmode);

		//横屏模式下调整左右信息框的位置
		if (((SymbolDetailActivity) getActivity()).landmode) {
			// One MarginLayoutParams is reused. Each RelativeLayout.LayoutParams copies the
			// margins when it is built, so the second setMargins changes only the right box. Both
			// boxes inherit the left box's 250 px width.
			ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(rlShowInfoLeft.getLayoutParams());
			margin.setMargins((int) getResources().getDimension(R.dimen.common_45_5), (int) getResources().getDimension(R.dimen.common_106) + (int) getResources().getDimension(R.dimen.common_20), 0, 0);
			RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(margin);
			rlShowInfoLeft.setLayoutParams(layoutParams1);
			margin.setMargins(0, (int) getResources().getDimension(R.dimen.common_106) + (int) getResources().getDimension(R.dimen.common_20), 0, 0);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
			// Only the right box is pinned to the parent's right edge. Its left margin is 0, so
			// only the top margin moves it.
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			rlShowInfoRight.setLayoutParams(layoutParams);
		}
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Every touch on the chart goes to gestureDetector, and its return value tells the view
		// whether the event was consumed.
		klineview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		});
	}

	/**
	 * Built while the fragment is being constructed, so it takes whatever getActivity() returns at
	 * that moment.
	 */
	GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			return super.onSingleTapConfirmed(e);
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			// A double tap flips orientation like the button does. It also sets
			// StockHelper.landMode and K_REQ_OR_LOAD_DB before asking for the rotation. Only the
			// switch to landscape is logged to IxStatistical.
			if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//切换横屏
				IXLog.d("123456     OnDoubleClickListener 切换横屏");
				StockHelper.landMode = true;
				StockHandler.getInstance().K_REQ_OR_LOAD_DB = true;
				getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				IxStatistical.getInstance().statisticalAction("KayLineLandscape");
			} else {
				IXLog.d("123456     OnDoubleClickListener 切换竖屏");
				StockHelper.landMode = false;
				StockHandler.getInstance().K_REQ_OR_LOAD_DB = true;
				getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
			return super.onDoubleTap(e);
		}

		@Override
		public boolean onDoubleTapEvent(MotionEvent e) {
			return super.onDoubleTapEvent(e);
		}
	});

	// 设置按钮
	@Override
	public void onStart() {
		super.onStart();
		IXLog.d("123456   klinefragment: onStart()");
		// Runs on every start, so the listeners are registered again each time. Only the isFirst
		// check at the end limits the data request to once per view.
		klineview.setOnBtnClickListener(new IZoomable.OnBtnClickListener() {
			@Override
			public void onClickBtn(int viewindex) {
				switch (viewindex) {
					case 0:
						break;
					// Button index 1 toggles REINDEX between 0 and 1 and keeps K_REPAIRE opposite
					// to it: REINDEX 1 means K_REPAIRE false. Index 0 and any other index do
					// nothing.
					case 1:
						if (klineview.REINDEX == 0) {
							klineview.REINDEX = 1;
							StockHelper.K_REPAIRE = false;
						} else {
							klineview.REINDEX = 0;
							StockHelper.K_REPAIRE = true;
						}
						// Calls onStart again to register the listeners anew. isFirst is already
						// false, so this does not request data again.
						onStart();
						break;
				}
			}
		});

		klineview.setOnSlipGetDataListener(this);

		klineview.setOnScrossShowInfoListener(new IZoomable.OnScrossShowInfoListener() {
			@Override
			public void onScrossShow(short point, int digit, String ftime, float preClose, float open, float
					high, float low, float close, long volume, long amount) {
				// point 0 fills the left box and point 1 fills the right box, and each hides the
				// other box so only one is visible. Other values change nothing.
				if (point == 0) {
					if (rlShowInfoRight.getVisibility() == View.VISIBLE) {
						rlShowInfoRight.setVisibility(View.GONE);
					}
					tvLeftDate.setText(ftime);

					tvLeftOpen.setText(DataUtils.rahToStr2(open, digit));
					// Every field is coloured against the previous close with a strict comparison.
					// With preClose 10.0, an open of 10.0 gets the fall colour and 10.01 gets the
					// rise colour.
					tvLeftOpen.setTextColor(open > preClose ? Constant.K_RISE_COLOR : Constant.K_FALL_COLOR);
					tvLeftHigh.setText(DataUtils.rahToStr2(high, digit));
					tvLeftHigh.setTextColor(high > preClose ? Constant.K_RISE_COLOR : Constant.K_FALL_COLOR);
					tvLeftLow.setText(DataUtils.rahToStr2(low, digit));
					tvLeftLow.setTextColor(low > preClose ? Constant.K_RISE_COLOR : Constant.K_FALL_COLOR);
					tvLeftClose.setText(DataUtils.rahToStr2(close, digit));
					tvLeftClose.setTextColor(close > preClose ? Constant.K_RISE_COLOR : Constant.K_FALL_COLOR);
					// The change amount is close minus preClose, formatted to digit decimals. For
					// close 10.5 and preClose 10.0, DataUtils.rahToStr2 gets 0.5.
					tvLeftChangeAmount.setText(String.valueOf(DataUtils.rahToStr2(close - preClose, digit)));
					tvLeftChangeAmount.setTextColor(close > preClose ? Constant.K_RISE_COLOR : Constant.K_FALL_COLOR);
					tvLeftChangeRatio.setText(calculateChange(preClose, close));
					tvLeftChangeRatio.setTextColor(close > preClose ? Constant.K_RISE_COLOR : Constant.K_FALL_COLOR);

					//量和额
					IXLog.d("123456   Y轴最高价" + "  amount:" + amount + "    volume:" + volume);
					// The row is shown when either amount or volume is nonzero. For example,
					// amount 5 with volume 0 keeps the row shown.
					if (amount != 0) {
						rlLeftHide.setVisibility(View.VISIBLE);
						tvLeftAmount.setText(DataUtils.amount2Str(amount, digit));
						tvLeftAmount.setTextColor(close > preClose ? Constant.K_RISE_COLOR : Constant.K_FALL_COLOR);
					} else {
						rlLeftHide.setVisibility(View.GONE);
					}
					if (volume != 0) {
						rlLeftHide.setVisibility(View.VISIBLE);
						tvLeftVolume.setText(DataUtils.formatVolStr2(volume, digit));
						tvLeftVolume.setTextColor(close > preClose ? Constant.K_RISE_COLOR : Constant.K_FALL_COLOR);
					} else if (amount == 0) {
						rlLeftHide.setVisibility(View.GONE);
					}
					// The box is made visible only after all its fields are filled, so it never
					// shows values left from an earlier candle.
					rlShowInfoLeft.setVisibility(View.VISIBLE);
				} else if (point == 1) {
					if (rlShowInfoLeft.getVisibility() == View.VISIBLE) {
						rlShowInfoLeft.setVisibility(View.GONE);
					}
					tvRightDate.setText(ftime);
					tvRightOpen.setText(DataUtils.rahToStr2(open, digit));
					tvRightOpen.setTextColor(open > preClose ? Constant.K_RISE_COLOR : Constant.K_FALL_COLOR);
					tvRightHigh.setText(DataUtils.rahToStr2(high, digit));
					tvRightHigh.setTextColor(high > preClose ? Constant.K_RISE_COLOR : Constant.K_FALL_COLOR);
					tvRightLow.setText(DataUtils.rahToStr2(low, digit));
					tvRightLow.setTextColor(low > preClose ? Constant.K_RISE_COLOR : Constant.K_FALL_COLOR);
					tvRightClose.setText(DataUtils.rahToStr2(close, digit));
					tvRightClose.setTextColor(close > preClose ? Constant.K_RISE_COLOR : Constant.K_FALL_COLOR);
					tvRightChangeAmount.setText(String.valueOf(DataUtils.rahToStr2(close - preClose, digit)));
					tvRightChangeAmount.setTextColor(close > preClose ? Constant.K_RISE_COLOR : Constant.K_FALL_COLOR);
					tvRightChangeRatio.setText(calculateChange(preClose, close));
					tvRightChangeRatio.setTextColor(close > preClose ? Constant.K_RISE_COLOR : Constant.K_FALL_COLOR);

					// Same amount and volume logic as the left box: the row is hidden only when
					// both values are zero.
					if (amount != 0) {
						rlRightHide.setVisibility(View.VISIBLE);
						tvRightAmount.setText(DataUtils.amount2Str(amount, digit));
						tvRightAmount.setTextColor(close > preClose ? Constant.K_RISE_COLOR : Constant.K_FALL_COLOR);
					} else {
						rlRightHide.setVisibility(View.GONE);
					}
					if (volume != 0) {
						rlRightHide.setVisibility(View.VISIBLE);
						tvRightVolume.setText(DataUtils.formatVolStr2(volume, digit));
						tvRightVolume.setTextColor(close > preClose ? Constant.K_RISE_COLOR : Constant.K_FALL_COLOR);
					} else if (amount == 0) {
						rlRightHide.setVisibility(View.GONE);
					}
					rlShowInfoRight.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onScrossDismiss() {
				// Hides both boxes whatever point the last show used.
				rlShowInfoLeft.setVisibility(View.GONE);
				rlShowInfoRight.setVisibility(View.GONE);
			}
		});
		klineview.setOnScrossListener(new IZoomable.OnScrossListener() {
			@Override
			public void onScross(IXTagKayLineRsp perentity, @Nullable IXTagKayLineRsp entity, float yclose) {
				if (entity != null) {
					IXLog.d("123456     klineview.onScross()");
				}
			}

			@Override
			public void afterScross() {
				IXLog.d("123456     klineview.afterScross()");
			}
		});
		// The touch listener is registered only in portrait, and its callback does nothing.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			klineview.setOnViewTouchListener(new ITouchable.OnViewTouchListener() {
				@Override
				public void onViewTouch(boolean disabled) {
				}
			});
		}
		// Requests the initial data only on the first start after onCreateView.
		if (isFirst) {
			isFirst = false;
			initKLineData();
		}
	}

	/**
	 * 首次进入时在 onStart() 中执行，请求初始K线数据
	 */
	public void initKLineData() {
		// Every field below is shared static state read by StockRunnable or StockHandler, so all
		// of it is set before the runnable is queued on the last line.
		IXLog.d("klineDB      K线初始数据请求   initKLineData: requstData      " + (int) StockHelper.K_TYPE);
		// Clears bars cached for a previous symbol or period and restarts the first-request mode.
		// Cancelling the countdown timer keeps an earlier request's timer from firing during this
		// one.
		StockHelper.mHandler.clearCache();
		StockRunnable.isFirstReq = true;
		StockHandler.isReqTimeOut = false;
		CusCountDownTimer.getCountDownTimer().cancel();
		StockHelper.mHandler.setKlinefragment(this);
		StockHelper.mRunnable.setOnSlipGetDataListerer(this);
		KLineChart.DATA_LOADING = true;
		if (loadingbar.getVisibility() != View.VISIBLE) {
		}
		if (item_symbol != null) {
			StockHelper.mRunnable.setItem_symbol(item_symbol);
		}
		StockHelper.mRunnable.setmHandler(StockHelper.mHandler);
		StockHelper.mRunnable.setReqtag((short) 1);
		// The period type picks the bar count and the cache type. Cases 5 and 6 show the loading
		// bar, ask for 800 or 1400 bars and leave K_CACHE_TYPE as it was. An unknown type changes
		// neither value.
		switch (StockHelper.K_TYPE) {
			case 0:
				StockHelper.K_NUM = 180;
				StockHelper.K_CACHE_TYPE = 1;
				break;
			case 1:
				StockHelper.K_NUM = 180;
				StockHelper.K_CACHE_TYPE = 4;
				break;
			case 2:
				StockHelper.K_NUM = 180;
				StockHelper.K_CACHE_TYPE = 5;
				break;
			case 3:
				StockHelper.K_NUM = 180;
				StockHelper.K_CACHE_TYPE = 2;
				break;
			case 4:
				StockHelper.K_NUM = 180;
				StockHelper.K_CACHE_TYPE = 3;
				break;
			case 5:
				loadingbar.setVisibility(View.VISIBLE);
				StockHelper.K_NUM = 800;
				break;
			case 6:
				loadingbar.setVisibility(View.VISIBLE);
				StockHelper.K_NUM = 1400;
				break;
			case 7:
				StockHelper.K_NUM = 180;
				StockHelper.K_CACHE_TYPE = 0;
				break;
			default:
				break;
		}
		// Runs the request off the main thread, using the fields set above.
		ThreadPool.execute(StockHelper.mRunnable);
	}

	// 滑动加载数据
	@Override
	public void reqData(@Nullable List<IXTagKayLineRsp> klines, short num) {
		// Called by the chart when a scroll needs earlier data. A non-empty list is handed to the
		// handler as the bars already held, and the next request starts at their count.
		if (klines != null && !klines.isEmpty()) {
			if (item_symbol != null) {
				StockHelper.mRunnable.setItem_symbol(item_symbol);
			}
			StockHelper.mHandler.setkLines(klines);
			StockHelper.mRunnable.setReqtag((short) 1);
			StockRunnable.isFirstReq = false;
			StockHandler.isReqTimeOut = false;
			KLineChart.DATA_LOADING = true;
			CusCountDownTimer.getCountDownTimer().cancel();
			// The start index equals the number of bars already loaded. With 180 bars held,
			// K_STARTXH becomes 180.
			StockHelper.K_STARTXH = (short) klines.size();
			ThreadPool.execute(StockHelper.mRunnable);
		} else if (klines == null || klines.isEmpty()) {
			if (loadingbar != null) {
				loadingbar.setVisibility(View.VISIBLE);
			}
			if (item_symbol != null) {
				StockHelper.mRunnable.setItem_symbol(item_symbol);
			}
			// Passes the same null or empty list to the handler, just as onCreateView passes null
			// to clear it.
			StockHelper.mHandler.setkLines(klines);
			StockHelper.mRunnable.setReqtag((short) 1);
			StockRunnable.isFirstReq = false;
			StockHandler.isReqTimeOut = false;
			KLineChart.DATA_LOADING = true;
			CusCountDownTimer.getCountDownTimer().cancel();
			ThreadPool.execute(StockHelper.mRunnable);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		IXLog.d("123456   K线fragment与activity分离，清除K线数据缓存");
		// Drops the chart's context and the shared cache so neither holds this fragment's data
		// once the activity is gone.
		if (klineview != null) {
			klineview.mcontext = null;
		}
		StockHelper.mHandler.clearCache();
	}

	@NonNull
	private String calculateChange(float close, float lastPrice) {
		String calculateChangeResult;
		// A zero base returns "0%" to avoid dividing by zero. With a base of 10.0 and a price of
		// 10.5, the change is 0.5 / 10 * 100 = 5, and the result is DataUtils.rahToStr(5.0f)
		// followed by "%".
		if (close != 0) {
			float chane = (lastPrice - close) * 1.0f / close * 100.0f;
			calculateChangeResult = DataUtils.rahToStr(chane) + "%";
		} else {
			calculateChangeResult = "0%";
		}
		return calculateChangeResult;
	}

}
