/*
 * A settings screen that turns teen mode on or off behind a password. On start it fetches the
 * support phone and the current user; loadUser stores the saved password and the on/off flag and
 * labels the button. The button calls change: with no saved password, a dialog sets one and
 * switches the mode on; otherwise showPass asks for the password, and pwd checks it and sends the
 * flipped flag. Each edit goes through changeData, which reloads the user on success.
 */
package com.ixvera.xiangdeng.fitness.user.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.xiangdeng.fitness.base.BaseActivity;
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo;
import com.ixvera.xiangdeng.fitness.base.databinding.ActivityTeenageModeBinding;
import com.ixvera.xiangdeng.fitness.base.dialog.ModelPassDialog;
import com.ixvera.xiangdeng.fitness.base.dialog.ModelPasswordDialog;
import com.ixvera.xiangdeng.fitness.base.dialog.ReleasePopu;
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse;
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger;
import com.ixvera.xiangdeng.fitness.user.settings.bean.KeFuModel;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

//青少年模式
public class TeenageModeActivity extends BaseActivity<ActivityTeenageModeBinding> {

    /**
     * Saved teen-mode password from the last loadUser; null until that request succeeds.
     */
    private String teenagers;

    /**
     * Support phone from getKefu, used by the appeal action to fill in the dialer.
     */
    private String phone;
    private String teen_mode_pwd;
    /**
     * 1 when teen mode is on for the user, as reported by loadUser; pwd sends its opposite.
     */
    private int isTeenagers;

    @Override
    protected void initViewsAndEvents() {
        initTitle("青少年模式");
        // Both requests run asynchronously, so phone and teenagers may still be unset if the user
        // acts right away.
        getKefu();
        loadUser();
        boolean as = (Boolean) SPUtils.getInstance().get(mActivity, "TeenageMode", false);

        // Popup whose two actions reuse the instructions flow and the button flow, closing itself
        // after each.
        final ReleasePopu releasePopu = new ReleasePopu(mActivity);
        releasePopu.setOnReleaseClickListener(new ReleasePopu.OnReleaseClickListener() {
            @Override
            public void model() {
                getConfig(18);
                releasePopu.dismiss();
            }

            @Override
            public void open() {
                change(teenagers);
                releasePopu.dismiss();
            }
        });


        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change(teenagers);
            }
        });


        binding.tvInstructionsUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getConfig(18);
            }
        });
    }

    private void change(String teenagers) {

        ModelPasswordDialog dialog = new ModelPasswordDialog(mActivity);
        dialog.setOnBackListener(new ModelPasswordDialog.setClick() {
            @Override
            public void onClickListeners(String pass) {
                Map<String, Object> map = new HashMap<>();
                map.put("isTeenagers", 1);
                map.put("id", AccountManger.Companion.getInstance().getUserId());
                map.put("teenagers", pass);
                changeData(map);

            }
        });
        // Empty or "0" means no password is stored yet, so the user picks one and the mode is
        // switched on directly with isTeenagers 1; any other value requires the existing password
        // first.
        if (StringUtils.isEmpty(teenagers) || "0".equals(teenagers)) {
            new XPopup.Builder(mActivity)
                    .autoFocusEditText(true)
                    .autoOpenSoftInput(true)
                    .asCustom(dialog)
                    .show();
        } else {
            showPass();
        }
    }

    /**
     * Fetches the notice text and opens it in a web page; failures are ignored, so nothing
     * appears.
     */
    public void getConfig(int key) {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.Companion.getUrl("/app-api/common/configKey/teenagers"))
                .build()
                .getAsync(new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> data) {
                        if (data.isSucc()) {
                            openWebActivity("青少年模式须知", data.data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }


    private void showPass() {
        ModelPassDialog passwordDialog = new ModelPassDialog(mActivity);
        passwordDialog.setOnBackListener(new ModelPassDialog.setClick() {
            @Override
            public void onClickListeners(String pass) {
                passwordDialog.dismiss();
                pwd(pass);
            }

            @Override
            public void manualAppeal() {
                passwordDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                mActivity.startActivity(intent);
            }
        });
        new XPopup.Builder(mActivity)
                .autoFocusEditText(true)
                .autoOpenSoftInput(true)
                .asCustom(passwordDialog)
                .show();
    }



    /**
     * Posts the given fields to the user edit endpoint. On success, loadUser runs again so
     * teenagers, isTeenagers and the button label reflect the server state; on failure, the server
     * message is toasted.
     */
    public void changeData(Map<String, Object> map) {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.Companion.getUrl("/app-api/biz/user/edit"))
                .addParams(map)
                .build()
                .postBodyAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc()) {
                            loadUser();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        toast(errMsg);
                    }
                });
    }

    private void pwd(String pass) {
        // The password is checked on the device against the value loaded by loadUser.
        if (teenagers.equals(pass)) {
            HashMap<String, Object> map = new HashMap<>();
            // Example: with isTeenagers 1 the request sends 0, turning the mode off; any other
            // value sends 1. The same password is sent again as teenagers.
            map.put("isTeenagers", isTeenagers == 1 ? 0 : 1);
            map.put("id", AccountManger.Companion.getInstance().getUserId());
            map.put("teenagers", pass);
            changeData(map);
        } else {
            toast("密码不正确，请输入正确密码");
        }
    }

    @Override
    public void onClickEvent(View view) {

    }


    /**
     * Reads the current user by token; a failure leaves the fields and the button label unchanged.
     */
    private void loadUser() {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.Companion.getUrl("/app-api/biz/user/getByToken"))
                .build()
                .getAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        if (data.isSucc()) {
                            UserInfo userInfo = data.data;
                            teenagers = userInfo.getTeenagers();
                            isTeenagers = userInfo.isTeenagers();
                            // The label offers the opposite of the current state: 1 shows the
                            // close text, any other value shows the open text.
                            if (userInfo.isTeenagers() == 1) {
                                binding.tvBtn.setText("关闭青少年模式");
                            } else {
                                binding.tvBtn.setText("开启青少年模式");
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }


                });
    }

    public void getKefu() {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.Companion.getUrl("/app-api/platform/platform/detail"))
                .build()
                .getAsync(new ICallback<MyBaseResponse<KeFuModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<KeFuModel> data) {
                        if (data.isSucc()) {
                            // Only the phone is kept from the platform detail.
                            phone = data.data.phone;
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }
}
