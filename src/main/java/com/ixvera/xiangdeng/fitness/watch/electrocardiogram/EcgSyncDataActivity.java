/*
 * Lists ECG records stored on a watch and, for a tapped record, downloads its waveform, runs
 * on-device AI analysis, uploads the result and then deletes the record from the watch. Control
 * moves through a chain of callbacks: syncEcgList fills data, a row click calls syncEcgListData,
 * which leads to getAIDiagnosisResult, addECG and finally deleteEcgInfo. Each stage reports
 * progress by sending codes to handler, which updates the dialog or the list. The fields
 * mDiagnoseType, isAfib, ecgData and mEcgMeasureList are written by earlier stages and read by
 * addECG, so only one record's chain should run at a time.
 */
package com.ixvera.xiangdeng.fitness.watch.electrocardiogram;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.xiangdeng.fitness.BaseRequestApi;
import com.ixvera.xiangdeng.fitness.base.BaseActivity;
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse;
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger;
import com.ixvera.xiangdeng.fitness.watch.R;
import com.ixvera.xiangdeng.fitness.watch.adapter.EcgSyncListAdapter;
import com.ixvera.xiangdeng.fitness.watch.bean.ECGResultBean;
import com.ixvera.xiangdeng.fitness.watch.bean.EcgSyncListResponse;
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityEcgsyncdataBinding;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yucheng.ycbtsdk.AITools;
import com.yucheng.ycbtsdk.YCBTClient;
import com.yucheng.ycbtsdk.bean.AIDataBean;
import com.yucheng.ycbtsdk.bean.HealthNormBean;
import com.yucheng.ycbtsdk.response.BleAIDiagnosisResponse;
import com.yucheng.ycbtsdk.response.BleDataResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class EcgSyncDataActivity extends BaseActivity<ActivityEcgsyncdataBinding> {
    /**
     * Read from the launching bundle and sent with every upload; stays null if the key is absent.
     */
    private String healthHomeId;
    private EcgSyncListAdapter mEcgSyncListAdapter;
    /**
     * Records reported by the watch; rebuilt by syncEcgList, trimmed by deleteEcgInfo and passed
     * to the adapter through addData or setList.
     */
    private List<EcgSyncListResponse.DataBean> data;
    private Gson mGson;
    /**
     * Set from the AI result and read by addECG, both as diagnoseType and to derive type.
     */
    private int mDiagnoseType;
    private boolean isAfib;
    private HealthNormBean ecgData;
    /**
     * Replaced by the filtered waveform of the current record and serialized into the upload's
     * picture field.
     */
    private List<Integer> mEcgMeasureList = new ArrayList<>();
    private LoadingPopupView progressDialog;
    /**
     * Set when fresh records arrive so that upDateSyncData reverses the list once; clearing it
     * afterwards stops later refreshes, such as the one after a delete, from flipping the order
     * again.
     */
    private boolean mReversePending;

    @Override
    protected void getBundleData(Bundle bundle) {
        healthHomeId = bundle.getString("healthHomeId");
    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("同步数据");
        mGson = new Gson();
        // autoRefresh fires the refresh listener registered below, so the record list loads as
        // soon as the screen opens.
        binding.srlEcg.autoRefresh();
        binding.srlEcg.autoRefresh();
        binding.srlEcg.setEnableLoadMore(false);
        binding.srlEcg.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                syncEcgList();

                // Finishes the refresh indicator at once, before the watch answers; the list
                // itself is filled later through message 3.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Does nothing when the activity is finishing or the dialog is not showing, so a late failure
     * message, for example from the 90 s timeout after success, shows no toast.
     */
    public void dismisDialog(int type) {
        if (!isFinishing()) {
            if (progressDialog != null && progressDialog.isShow()) {
                progressDialog.dismiss();
                if (type == 1) {
                    ToastUtils.showLong("心电数据同步失败");
                } else if (type == 2) {
                    ToastUtils.showLong("心电数据同步成功");
                }
            }
        }
    }

    public void syncEcgList() {
        if (data == null) {
            data = new ArrayList<>();
        }
        // Cleared before the request so that records from an earlier sync are not duplicated when
        // new ones are appended.
        data.clear();
        YCBTClient.collectEcgList(new BleDataResponse() {
            @Override
            public void onDataResponse(int i, float v, HashMap hashMap) {
                if (i == 0 && hashMap != null) {
                    // Gson parses the map's text form into EcgSyncListResponse; any parse result
                    // without data is ignored.
                    EcgSyncListResponse response = mGson.fromJson(String.valueOf(hashMap), EcgSyncListResponse.class);
                    if (response != null && response.data != null) {
                        for (EcgSyncListResponse.DataBean bean : response.data) {
                            data.add(bean);
                        }
                        mReversePending = true;
                        // The list is refreshed through the handler rather than directly inside
                        // the watch callback.
                        handler.sendEmptyMessage(3);
                    }
                }
            }
        });
    }

    public void syncEcgListData(int collectSN, long collectStartTime, long collectSendTime) {
        Log.e("TAG", "心电数据获取开始");
        // The loading dialog is created once and reused for every later record.
        if (progressDialog == null) {
            progressDialog = new XPopup.Builder(this).asLoading("数据同步中");
        }
        if (!progressDialog.isShow()) {
            progressDialog.show();
        }
        if (mEcgMeasureList != null) {
            mEcgMeasureList.clear();
        }
        AITools.getInstance().init();
        // 90000 ms is a 90 s timeout: if the watch has not answered by then, message 1 closes the
        // dialog with the failure toast.
        handler.sendEmptyMessageDelayed(1, 90000);
        YCBTClient.collectEcgDataWithIndex(collectSN, new BleDataResponse() {
            @Override
            public void onDataResponse(int i, float v, HashMap hashMap) {
                Log.e("TAG", "心电数据获取完成，开始处理");
                // Any answer from the watch cancels the pending timeout; later failures send
                // message 1 directly.
                handler.removeMessages(1);
                if (i == 0 && hashMap.get("data") != null) {
                    // The raw bytes under data become a filtered list of integers, which addECG
                    // later uploads.
                    mEcgMeasureList = AITools.getInstance().ecgRealWaveFiltering((byte[]) hashMap.get("data"));
                    getAIDiagnosisResult(collectStartTime, collectSendTime);
                } else {
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }

    // 1: 同步失败, 2: 同步成功, 3: 刷新列表
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    dismisDialog(1);
                    break;
                case 2:
                    dismisDialog(2);
                    break;
                case 3:
                    upDateSyncData();
                    break;
            }
            return false;
        }
    });

    /**
     * Forwards both record times unchanged to addECG; a null AI result ends the chain with a
     * failure message.
     */
    public void getAIDiagnosisResult(long collectStartTime, long collectSendTime) {
        AITools.getInstance().getAIDiagnosisResult(new BleAIDiagnosisResponse() {
            @Override
            public void onAIDiagnosisResponse(AIDataBean aiDataBean) {
                if (aiDataBean != null) {
                    short heart = aiDataBean.heart;
                    mDiagnoseType = aiDataBean.qrstype;
                    isAfib = aiDataBean.is_atrial_fibrillation;
                    ecgData = AITools.getInstance().getHealthNorm();
                    addECG(collectStartTime, collectSendTime);
                } else {
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        try {
            // Drops pending timeout and status messages so that none of them reaches dismisDialog
            // after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Builds the upload body from the fields set by the earlier stages; the six index values are
     * left out entirely when ecgData is null.
     */
    private void addECG(long collectStartTime, long collectSendTime) {
        Log.e("TAG", "心电数据处理完成，开始上传");
        HashMap<String, Object> map = new HashMap<>();
        map.put("healthHomeId", healthHomeId);
        map.put("diagnoseType", mDiagnoseType);
        map.put("userId", AccountManger.Companion.getInstance().getUserId());
        // Sent as the string 1 when the AI flagged atrial fibrillation, otherwise 0.
        map.put("auricle", isAfib ? "1" : "0");
        map.put("bloodPressure", "0/0");
        if (ecgData != null) {
            map.put("bodyIndex", ecgData.body);
            map.put("breath", ecgData.respiratoryRate);
            map.put("dynamicIndex", ecgData.sympatheticParasympathetic);
            map.put("hrvIndex", ecgData.hrvNorm);
            map.put("loadIndex", ecgData.heavyLoad);
            map.put("pressureIndex", ecgData.pressure);
        }
        // Converts the record's start time in milliseconds into local date-time text.
        map.put("time", TimeUtils.millis2String(collectStartTime, "yyyy-MM-dd HH:mm:ss"));
        map.put("hrv", AITools.getInstance().getHRV());
        map.put("heartRate", AITools.getInstance().getHeart());
        // Sends the filtered samples as a JSON array, for example [12,-3,5].
        map.put("picture", new Gson().toJson(mEcgMeasureList));
        // Maps diagnoseType 1 to type 0 and every other value to 1; for example, a diagnoseType of
        // 2 gives type 1.
        map.put("type", mDiagnoseType == 1 ? 0 : 1);
        ProRequest.get(this).setUrl(BaseRequestApi.Companion.getUrl("/app-api/electrocardiogram/electrocardiogram/add"))
                .addParams(map)
                .build()
                .postBodyAsync(true, new ICallback<MyBaseResponse<ECGResultBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ECGResultBean> data) {
                        // The record is deleted from the watch only after the server reports
                        // success with non-null data; on any failure it stays on the device and
                        // can be tried again.
                        if (data.isSucc() && data.data != null) {
                            Log.e("TAG", "心电数据上传完成，开始删除");
                            deleteEcgInfo(collectSendTime);
                        } else {
                            toast(data.getMessage());
                            handler.sendEmptyMessage(1);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        handler.sendEmptyMessage(1);
                    }
                });
    }


    /**
     * 删除心电数据
     *
     * @param collectSendTime 要删除的记录的发送时间
     */
    public void deleteEcgInfo(long collectSendTime) {
        // Identifies the record on the watch by its collectSendTime.
        YCBTClient.deleteHistoryListData(0, collectSendTime, new BleDataResponse() {
            @Override
            public void onDataResponse(int i, float v, HashMap hashMap) {
                if (i == 0) {
                    handler.sendEmptyMessage(2);
                    // Removes only the first entry whose send time matches and then breaks, so the
                    // loop never continues over the list it has just changed.
                    for (EcgSyncListResponse.DataBean bean : data) {
                        if (collectSendTime == bean.collectSendTime) {
                            data.remove(bean);
                            handler.sendEmptyMessage(3);
                            Log.e("TAG", "心电数据删除完成，结束");
                            break;
                        }
                    }
                } else {
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * The first call sets up the layout manager, the adapter, the data and the click listener;
     * later calls only replace the adapter's list with data.
     */
    private void setRecycleView() {
        if (mEcgSyncListAdapter == null) {
            binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
            mEcgSyncListAdapter = new EcgSyncListAdapter(R.layout.item_ecg_sync_list);
            mEcgSyncListAdapter.addData(data);
            binding.recycleView.setAdapter(mEcgSyncListAdapter);
            binding.recycleView.setNestedScrollingEnabled(false);
            mEcgSyncListAdapter.setOnItemClickListener(new EcgSyncListAdapter.OnItemClickListener() {
                @Override
                public void onClick(EcgSyncListResponse.DataBean homePageBean, int position) {
                    // A tap starts the download, analysis, upload and delete chain for that
                    // record.
                    syncEcgListData(homePageBean.collectSN, homePageBean.collectStartTime, homePageBean.collectSendTime);
                }
            });
        } else {
            mEcgSyncListAdapter.setList(data);
        }
    }

    /**
     * On the first refresh, setRecycleView runs twice: first to create the adapter, then again
     * after the reversal, which takes the setList branch and shows the reversed order.
     */
    public void upDateSyncData() {
        if (mEcgSyncListAdapter == null) {
            setRecycleView();
        }
        // For example, records that arrive in the order A, B, C are shown as C, B, A; the refresh
        // after a delete skips this step because the flag is already false.
        if (mReversePending && !data.isEmpty()) {
            // Reverses newly loaded data once, in place, before it is shown.
            Collections.reverse(data);
            mReversePending = false;
        }
        // The no-data layout is shown in place of the list when data is empty.
        mEcgSyncListAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        setRecycleView();
    }
}
