/*
 * Runs a live ECG measurement with a connected watch and shows it on a scrolling chart. Tapping
 * Start begins a test through YCBTClient; sample batches arrive on a callback, are stored in full,
 * and are thinned into a draw list. A background thread paces messages to the Handler, which feeds
 * the cardiograph view, and a progress runnable ticks to 100 before ending the test. After a
 * successful end with more than 2800 stored samples, the AI diagnosis and health norms are read
 * and posted to the server with the samples, and the result screen opens.
 */
package com.ixvera.xiangdeng.fitness.watch.electrocardiogram;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.xiangdeng.fitness.BaseRequestApi;
import com.ixvera.xiangdeng.fitness.base.BaseActivity;
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse;
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger;
import com.ixvera.xiangdeng.fitness.watch.R;
import com.ixvera.xiangdeng.fitness.watch.bean.ECGResultBean;
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityElectrocardiogramMeasureBinding;
import com.ixvera.xiangdeng.fitness.watch.dialog.WatchConfirmDialog;
import com.ixvera.xiangdeng.fitness.watch.dialog.WearingTipsDialog;
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lxj.xpopup.XPopup;
import com.yucheng.ycbtsdk.AITools;
import com.yucheng.ycbtsdk.YCBTClient;
import com.yucheng.ycbtsdk.bean.AIDataBean;
import com.yucheng.ycbtsdk.bean.HealthNormBean;
import com.yucheng.ycbtsdk.response.BleAIDiagnosisResponse;
import com.yucheng.ycbtsdk.response.BleDataResponse;
import com.yucheng.ycbtsdk.response.BleRealDataResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElectrocardiogramMeasureActivity extends BaseActivity<ActivityElectrocardiogramMeasureBinding> {
    /**
     * Progress percentage, 0 to 100, advanced by mProRunnable and reset to 0 by message 3.
     */
    private int count = 0;
    /**
     * True from ecgMeasureStart until message 3 or onDestroy; it keeps the pacing thread looping
     * and gates the progress runnable, the back-key dialog and the prompt sound.
     */
    private boolean isStart = false;
    /**
     * Full-resolution samples of every batch since the last Start; its size decides the confirm
     * text, whether a diagnosis is fetched and whether anything is saved, and it is sent as the
     * picture JSON.
     */
    private final List<Integer> mEcgMeasureList = new ArrayList<>();

    private int mHeart;
    private int mDBP;
    private int mSBP;
    private int mHRV;
    private long mMeasureTime;
    /**
     * Pacing mode of the draw thread: true sleeps 6 ms per point, false sleeps 13 ms.
     */
    private static boolean isSpeeded = false;
    /**
     * Collects the originalData list of each sample batch alongside the processed samples.
     */
    private final List<Integer> mEcgOriginalList = new ArrayList<>();
    private static MediaPlayer mMediaPlay;//用于播放提示录音
    private int index = 0; //用于计算每次加入处理界面画图数据的位置
    /**
     * Draw-list size recorded when the last point was drawn; the pacing thread compares it with
     * the current size to tell whether new data has arrived.
     */
    private int mLastUpDataCnt = 0;
    private int mDiagnoseType;
    /**
     * Set once a heart-rate packet carries a nonzero hrv, so later standalone HRV packets cannot
     * overwrite that value until the next Start.
     */
    private boolean hrv_is_from_device = false;
    private HealthNormBean ecgData;
    private boolean isAfib;
    private boolean isProgressBar = true;
    private String healthHomeId;

    @Override
    protected void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        if (bundle != null) {
            healthHomeId = bundle.getString("healthHomeId");
        }
    }

    /**
     * Shows the HRV in priority order: the received value capped at 150 (180 is stored and shown
     * as 150), else the AITools value, else "-".
     */
    private void setTextViewHrv() {
        if (mHRV != 0f) {
            if (mHRV > 150)
                mHRV = 150;
            binding.tvHrv.setText(String.format("%d", mHRV));
        } else if (AITools.getInstance().getHRV() != 0f) {
            mHRV = (int) AITools.getInstance().getHRV();
            binding.tvHrv.setText(mHRV + "");
        } else {
            binding.tvHrv.setText("-");
        }
    }

    //初始化界面与点击监听
    @Override
    protected void initViewsAndEvents() {
        initTitle("心电测量");
        binding.included.rlBack.setOnClickListener(this);
        binding.tvStart.setOnClickListener(this);
        binding.ivStop.setOnClickListener(this);
        // Keeps the screen on while this window is visible, so the trace is not interrupted by
        // screen timeout during a measurement.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The wearing tips popup ignores back presses and outside taps, so it must be closed from
        // its own controls.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new WearingTipsDialog(this))
                .show();
        initData();
    }

    private void initData() {
        // The watch hands each batch of samples 1541 to this global callback as well as to the
        // callback passed at start; only that one adds them, so no batch is kept twice.
        YCBTClient.appRegisterRealDataCallBack(new BleRealDataResponse() {
            @Override
            public void onRealDataResponse(int i, HashMap hashMap) {
                //实时心电数据
                if (i == 1541) {
                    List<Integer> list = (List<Integer>) hashMap.get("data");
                    Log.d("appRegisterRealDataCallBack", list.toString());
                }
            }
        });
    }

    //点击事件
    @Override
    public void onClickEvent(View view) {
        // Start only begins a test when connectState() returns 10; any other state shows a toast
        // asking to connect the watch.
        if (view.getId() == R.id.tv_start) {
            //开始
            if (YCBTClient.connectState() == 10) {
                ecgMeasureStart();
            } else {
                toast("请连接手表");
            }
        } else if (view.getId() == R.id.iv_stop) {
            //停止
            initDialog();
        } else if (view.getId() == R.id.rl_back) {
            // While measuring, the title back button asks for confirmation instead of leaving, so
            // the watch test is ended through ecgMeasureStop.
            if (isStart) {
                initDialog();
            } else {
                onBackPressed();
            }
        }

    }

    private void initDialog() {
        // Exactly 2800 samples still counts as too short: the same "more than 2800" rule in
        // ecgMeasureStop decides whether a diagnosis is fetched and saved.
        String str = mEcgMeasureList.size() > 2800 ? "是否结束心电测量" : "本次测量时间过短，将不会记录数据，是否结束？";
        new XPopup.Builder(this)
                .asCustom(new WatchConfirmDialog(this, str, () -> ecgMeasureStop()))
                .show();

    }

    /**
     * 退出测量
     */
    private void exitMeasure() {
        // Leaving a measurement goes through the same confirm dialog as the stop button.
        initDialog();
    }

    private void ecgMeasureStart() {
        // Clears the SDK's pending command queue before the new test is started.
        YCBTClient.resetQueue();
        binding.tvBpm.setText("---");
        binding.tvMmHg.setText("---");
        binding.tvHrv.setText("---");
        // The player is static, so the previous instance is released before a new one replaces it.
        if (mMediaPlay != null) mMediaPlay.release();
        mMediaPlay = MediaPlayer.create(this, R.raw.vidio);
        binding.tvStart.setVisibility(View.GONE);
        binding.tvSchedule.setVisibility(View.VISIBLE);
        binding.ivStop.setVisibility(View.VISIBLE);
        binding.tvSchedule.setText("0%");
        if (mEcgMeasureList != null) {
            mEcgMeasureList.clear();
        }
        if (drawLists != null) {
            drawLists.clear();
        }
        isStart = true;
        hrv_is_from_device = false;
        // The chart's points are cleared and reinitialised so the new trace does not continue the
        // previous one.
        binding.cardiographView.plist.clear();
        binding.cardiographView.initList();
        binding.cardiographView.invalidate();
        // isStart must already be true here, because the pacing thread checks it before its first
        // loop and would exit at once otherwise.
        makeStart();
    }

    /**
     * Only result code 0 resets the UI (message 3) and, above 2800 samples, requests the
     * diagnosis; on any other code the UI and isStart are left as they are.
     */
    private void ecgMeasureStop() {
        YCBTClient.appEcgTestEnd(new BleDataResponse() {
            @Override
            public void onDataResponse(int code, float v, HashMap hashMap) {
                if (code == 0) {
                    mHandler.sendEmptyMessage(3);
                    if (mEcgMeasureList.size() > 2800) {
                        getAiResult();
                    }
                }
            }
        });
    }


    /**
     * With a null result nothing is saved; otherwise the diagnosis type and atrial fibrillation
     * flag are kept and the health norm is read before saveData builds the request.
     */
    private void getAiResult() {
        AITools.getInstance().getAIDiagnosisResult(new BleAIDiagnosisResponse() {
            @Override
            public void onAIDiagnosisResponse(AIDataBean aiDataBean) {
                if (aiDataBean != null) {
                    short heart = aiDataBean.heart;
                    mDiagnoseType = aiDataBean.qrstype;
                    isAfib = aiDataBean.is_atrial_fibrillation;
                    System.out.println("chong------heart==" + heart + "--qrstype==" + mDiagnoseType + "--is_atrial_fibrillation==" + isAfib + "--isHasInaccurateECG==" + YCBTClient.isSupportFunction("isHasInaccurateECG"));
                    ecgData = AITools.getInstance().getHealthNorm();
                    Log.e("TAG", "onAIDiagnosisResponse ecgData：" + new GsonBuilder().create().toJson(ecgData));
                    saveData();
                }
            }
        });
    }

    /**
     * Runs through message 1; the start reply is ignored, and the real-data callback dispatches on
     * the packet type i, with every screen change routed through the Handler.
     */
    private void openEcgMeasure() {
        YCBTClient.appEcgTestStart(new BleDataResponse() {
            @Override
            public void onDataResponse(int i, float v, HashMap hashMap) {
            }
        }, new BleRealDataResponse() {
            @Override
            public void onRealDataResponse(int i, HashMap hashMap) {
                // Packets with no map are dropped without touching any state.
                if (hashMap != null) {
                    System.out.println("chong----------" + hashMap);
                    Log.e("qob", "onRealDataResponse " + i + " dataType " + (int) hashMap.get("dataType"));
                    if (i == 1541) {
                        //实时心电数据
                        List<Integer> list = (List<Integer>) hashMap.get("data");
                        List<Integer> originalData = (List<Integer>) hashMap.get("originalData");
                        mEcgOriginalList.addAll(originalData);
                        Log.d("appRegisterRealDataCallBack", list.toString());
                        // Stores the batch in full and adds every third, scaled sample to the draw
                        // list.
                        addSamples(list);
                        System.out.println("chong----------ecgData==" + mEcgMeasureList.size());
                    } else if (i == 1776) {
                        //实时HRV
                        if (hrv_is_from_device) {
                            return;
                        }
                        // Zero or missing HRV is skipped, so the display keeps its last nonzero
                        // value.
                        if (hashMap.get("data") != null && (float) hashMap.get("data") != 0.0f) {
                            mHRV = (int) ((float) hashMap.get("data"));
                            mHandler.sendEmptyMessage(21);
                        }
                    } else if (i == 1777) {
                        //RR间期
                        mHandler.sendEmptyMessage(22);
                        Log.e("qob", "RR invo " + (float) hashMap.get("data"));
                    } else if (i == 1539) {
                        //心率、血压
                        mHeart = (int) hashMap.get("heartValue");
                        mDBP = (int) hashMap.get("bloodDBP");
                        mSBP = (int) hashMap.get("bloodSBP");
                        // Only a nonzero hrv replaces mHRV and locks out the standalone HRV
                        // packets.
                        if (hashMap.get("hrv") != null && (int) hashMap.get("hrv") != 0) {
                            hrv_is_from_device = true;
                            mHRV = (int) hashMap.get("hrv");
                        }
                        mHandler.sendEmptyMessage(23);
                    }
                }
            }
        });
    }

    /**
     * Thinned, scaled copy of the samples that the chart draws one point at a time, read by index.
     */
    private final List<Integer> drawLists = new ArrayList<>();

    /**
     * 保存测量数据，并每3个点取1个加入绘图列表
     *
     * @param list
     */
    private void addSamples(List<Integer> list) {
        mEcgMeasureList.addAll(list);
        // The counter restarts for each batch, so a batch of 7 samples keeps positions 0, 3 and 6,
        // and the next batch again starts keeping at its first sample.
        int i = 0;
        for (int value : list) {
            if (i % 3 == 0) {
                // Samples are divided by 40 with integer division and capped at 500: 12000 draws
                // 300, 24000 draws 500, and 79 draws 1.
                drawLists.add(value / 40 > 500 ? 500 : value / 40);
            }
            i++;
        }

    }

    /**
     * 绘制心电脉象
     */
    public void makeStart() {
        // The test is opened through message 1, and the start time is recorded just after it is
        // queued.
        mHandler.sendEmptyMessage(1);
        mMeasureTime = System.currentTimeMillis();
        // The pacing thread queues one draw message per loop: it speeds up once the chart holds
        // more than WidthDots+23 points and slows below WidthDots+3, keeping its previous mode in
        // between.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isStart) {
                    try {
                        if (binding.cardiographView.plist.size() > binding.cardiographView.WidthDots + 23) {
                            isSpeeded = true;
                        } else if (binding.cardiographView.plist.size() < binding.cardiographView.WidthDots + 3) {
                            isSpeeded = false;
                        }
                        if (isSpeeded) {
                            Thread.sleep(6);
                        } else {
                            Thread.sleep(13);
                        }
                    } catch (InterruptedException e) {
                        e.getStackTrace();
                    }
                    mHandler.sendEmptyMessage(2);
                    // Equal sizes mean no new batch since the last drawn point, so the
                    // electrode-off hint is queued for 1.5 s later; any growth removes every
                    // pending hint and shows electrode-on, so the off hint appears only after 1.5
                    // s without growth.
                    if (mLastUpDataCnt == drawLists.size()) {
                        mHandler.sendEmptyMessageDelayed(4, 1500);
                    } else {
                        mHandler.removeMessages(4);
                        mHandler.sendEmptyMessage(5);
                    }
                }
            }
        }).start();
    }

    /**
     * Message codes: 1 opens the test, 2 draws one point and starts the progress, 3 resets after
     * the end, 4 and 5 switch the electrode hints, 6 calls goEcgAIDiagnosisActivity, 21 to 23
     * update the shown values.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                openEcgMeasure();
            } else if (msg.what == 2) {
                if (index < drawLists.size()) {
                    // Dropping the oldest point before adding keeps the chart at no more than
                    // WidthDots+1 points, which makes it scroll.
                    if (binding.cardiographView.plist.size() > binding.cardiographView.WidthDots) {
                        binding.cardiographView.plist.remove(0);
                    }
                    binding.cardiographView.plist.add(drawLists.get(index));
                    index++;
                    binding.cardiographView.invalidate();
                    mLastUpDataCnt = drawLists.size();
                }
                // isProgressBar makes the progress runnable start only once, when the first draw
                // data appears, not when Start is tapped; a draw message still queued after the
                // end (message 3) starts none, which would end and save the measurement again.
                if (drawLists.size() > 0 && isProgressBar && isStart) {
                    mHandler.post(mProRunnable);
                    isProgressBar = false;
                }
            } else if (msg.what == 3) {
                // Cancels pending hints and the progress ticks and resets the counters so the next
                // Start begins at zero; isStart false ends the pacing thread after its current
                // loop.
                mHandler.removeMessages(4);
                mHandler.removeCallbacks(mProRunnable);
                isProgressBar = true;
                isStart = false;
                isSpeeded = false;
                count = 0;
                index = 0;
                binding.progress.setProgress(count);
                binding.ivStop.setVisibility(View.GONE);
                binding.tvSchedule.setVisibility(View.GONE);
                binding.tvStart.setVisibility(View.VISIBLE);
                binding.llElectricOff.setVisibility(View.GONE);
                binding.tvStart.setText("开始");
            } else if (msg.what == 4) {
                // The off hint shows only once some data has been drawn, so the wait before the
                // first batch does not trigger it.
                if (!drawLists.isEmpty()) {
                    binding.llElectricOn.setVisibility(View.GONE);
                    binding.llElectricOff.setVisibility(View.VISIBLE);
                }
            } else if (msg.what == 5) {
                binding.llElectricOff.setVisibility(View.GONE);
                binding.llElectricOn.setVisibility(View.VISIBLE);
            } else if (msg.what == 6) {
                goEcgAIDiagnosisActivity();
            } else if (msg.what == 21) {
                setTextViewHrv();
            } else if (msg.what == 22) {
                // The prompt sound plays on an RR packet only during a measurement and after more
                // than 200 draw points, which at every third sample is about 600 stored samples.
                if (isStart && mMediaPlay != null) {
                    if (drawLists.size() > 200) {
                        mMediaPlay.start();
                    }
                }
            } else if (msg.what == 23) {
                binding.tvBpm.setText("" + mHeart);
                binding.tvMmHg.setText(mSBP + "/" + mDBP);
                setTextViewHrv();
            }
        }

    };

    /**
     * Ticks every 600 ms: the run at count 99 raises it to 100 and posts again, and the next run
     * ends the test, so a full measurement lasts 100 ticks, about 60 s after the first draw data.
     */
    Runnable mProRunnable = new Runnable() {
        @Override
        public void run() {
            // At zero the start button text is reset before the first tick hides it.
            if (count == 0) {
                binding.tvStart.setText("开始");
            }
            if (count < 100 && isStart) {
                count++;
                binding.progress.setProgress(count);
                binding.tvStart.setVisibility(View.GONE);
                binding.tvSchedule.setVisibility(View.VISIBLE);
                binding.ivStop.setVisibility(View.VISIBLE);
                binding.tvSchedule.setText(count + "%");
                mHandler.postDelayed(mProRunnable, 600);
            } else {
                ecgMeasureStop();
            }
        }
    };


    /**
     * Turns an event code into a Handler message: 3 queues the prompt-sound message 22, and 4 with
     * a nonzero value queues the HRV display message 21; other codes, or 4 with zero, queue
     * nothing.
     */
    public void hrv_evt_handle(int w, float hr) {
        Message msg;

        switch (w) {
            case 3:
                msg = new Message();
                msg.what = 22;
                msg.obj = hr;
                mHandler.sendMessage(msg);
                break;
            case 4:
                if (hr == 0.0f) {
                    return;
                }
                msg = new Message();
                msg.what = 21;
                msg.obj = hr;
                mHandler.sendMessage(msg);
                break;

            default:
                break;
        }
    }


    /**
     * Checks the sample count again; below 2800 it only logs and sends nothing.
     */
    public void saveData() {
        if (mEcgMeasureList.size() < 2800) {
            Log.i("saveData", "您当前测试时间过短,请重新测试");
            return;
        }
        addECG();
    }

    /**
     * Builds the save request: the health-norm fields are added only when the norm was read,
     * auricle is "1" for atrial fibrillation, type is 0 when the diagnosis type is 1 and 1
     * otherwise, and picture is all stored samples as a JSON array.
     */
    private void addECG() {
        HashMap<String, Object> requestBodyMap = new HashMap<>();
        requestBodyMap.put("healthHomeId", healthHomeId);
        requestBodyMap.put("diagnoseType", mDiagnoseType);
        requestBodyMap.put("userId", AccountManger.Companion.getInstance().getUserId());
        requestBodyMap.put("auricle", isAfib ? "1" : "0");
        requestBodyMap.put("bloodPressure", mSBP + "/" + mDBP);
        if (ecgData != null) {
            requestBodyMap.put("bodyIndex", ecgData.body);
            requestBodyMap.put("breath", ecgData.respiratoryRate);
            requestBodyMap.put("dynamicIndex", ecgData.sympatheticParasympathetic);
            requestBodyMap.put("hrvIndex", ecgData.hrvNorm);
            requestBodyMap.put("loadIndex", ecgData.heavyLoad);
            requestBodyMap.put("pressureIndex", ecgData.pressure);
        }
        requestBodyMap.put("hrv", mHRV);
        requestBodyMap.put("heartRate", mHeart);
        requestBodyMap.put("picture", new Gson().toJson(mEcgMeasureList));
        requestBodyMap.put("type", mDiagnoseType == 1 ? 0 : 1);
        ProRequest.get(this)
                .setUrl(BaseRequestApi.Companion.getUrl("/app-api/electrocardiogram/electrocardiogram/add"))
                .addParams(requestBodyMap)
                .build()
                .postBodyAsync(true, new ICallback<MyBaseResponse<ECGResultBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ECGResultBean> response) {
                        // Only a successful reply with data opens the result screen and closes
                        // this one. A failed call shows its error.
                        if (response.isSucc() && response.data != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", response.data.getId());
                            openActivity(ECGDiagnosisActivity.class, bundle);
                            ElectrocardiogramMeasureActivity.this.finish();
                        } else
                            toast(response.getMessage());
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        toast(errorMsg);
                    }
                });
    }

    private void goEcgAIDiagnosisActivity() {
    }



    /**
     * The back key is always consumed: while measuring it opens the confirm dialog, otherwise it
     * closes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isStart) {
                initDialog();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //生命周期结束
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A test still running is ended on the watch, and its reply is ignored.
        if (isStart) {
            YCBTClient.appEcgTestEnd(new BleDataResponse() {
                @Override
                public void onDataResponse(int code, float v, HashMap hashMap) {
                }
            });
        }
        isStart = false;
        // Unregisters the global real-data callback set in initData, and the handler is cleared
        // below so no queued draw message or progress tick touches views after destruction.
        YCBTClient.appRegisterRealDataCallBack(null);
        if (mMediaPlay != null) {
            mMediaPlay.release();
            mMediaPlay = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        if (mEcgMeasureList != null) {
            mEcgMeasureList.clear();
        }

    }

    /**
     * A watch disconnect closes the screen, whether or not a measurement is running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectWatchEvent event) {
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish();
        }
    }

}
