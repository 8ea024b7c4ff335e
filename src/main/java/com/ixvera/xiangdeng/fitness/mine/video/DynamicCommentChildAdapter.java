/*
 * Binds the replies of one parent comment inside that comment's row. On each bind the parent
 * adapter calls setChild to hand over the shared Child callback and the parent's index. Like taps
 * on a reply go straight to child.like with that index and the reply's own index. tv_reply taps
 * surface through the item-child listener the parent registers. Mention highlighting works as in
 * the parent adapter.
 */
package com.ixvera.xiangdeng.fitness.mine.video;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.xiangdeng.fitness.mine.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.regex.Pattern;

public class DynamicCommentChildAdapter extends CommonQuickAdapter<CommentChildModel> {

  public static final int ITEM_TYPE_PARENT = 0x01;
  public static final int ITEM_TYPE_CHILD = 0x02;
  public DynamicCommentAdapter.Child child;
  /**
   * Index of the parent comment when this adapter was bound; it changes only through setChild.
   */
  public int parentPos;
  public int parentUid;
  public int mTotal;

  public void setChild(int parentPos, DynamicCommentAdapter.Child child) {
    this.child = child;
    this.parentPos = parentPos;
  }

  public void setParentUid(int parentUid) {
    this.parentUid = parentUid;
  }

  public void setTotal(int total) {
    mTotal = total;
  }

  public DynamicCommentChildAdapter() {
    super(R.layout.item_comment_dynamic_child);
    // Registering tv_reply routes reply taps to whatever OnItemChildClickListener the parent
    // adapter sets.
    addChildClickViewIds(R.id.tv_reply);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, CommentChildModel item) {
    ImageView headIv = helper.getView(R.id.iv_head);

    RequestOptions options = new RequestOptions()
        .error(R.mipmap.ic_logo)
        .placeholder(R.mipmap.ic_logo);
    Glide.with(getContext())
        .setDefaultRequestOptions(options)
        .asBitmap()
        .load(item.avatar)
        .into(headIv);

    helper.setText(R.id.tv_name, item.nickName);
    //作者
    helper.setGone(R.id.tv_author, item.isAuthor == 0);
    helper.setTextColor(R.id.tv_author, Color.parseColor("#008EED"));
    helper.setText(R.id.tv_time, item.createTime);
    TextView contextTV = helper.getView(R.id.tv_content);
    getAtClickString(contextTV, item);
    helper.setText(R.id.tv_like, item.likeNum + "");

    TextView rightTv = helper.getView(R.id.tv_like);
    // isPraise 1 selects the red icon and any other value the white one; bounds are set so
    // setCompoundDrawables can draw it.
    if (item.isPraise == 1) {
      Drawable drawable = getContext().getResources().getDrawable(R.mipmap.icon_comment_like_red);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      rightTv.setCompoundDrawables(drawable, null, null, null);
    } else {
      Drawable drawable = getContext().getResources().getDrawable(R.mipmap.icon_comment_like_white);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      rightTv.setCompoundDrawables(drawable, null, null, null);
    }


    //头像点击事件
    headIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //TODO 头像点击事件
      }
    });

    // The like listener is attached directly rather than through child-click ids, so each bind
    // replaces it with one tied to the current item.
    helper.getView(R.id.tv_like).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        child.like(parentPos, getItemPosition(item));
      }
    });

  }

  public void getAtClickString(final TextView msgText, CommentChildModel item) {
    SpannableString spanStr = new SpannableString(item.content);
    List<CommentAtUserBean> list = item.atUserList;
    if (list != null && list.size() > 0) {
      for (int j = 0; j < list.size(); j++) {
        final CommentAtUserBean atUser = list.get(j);
        String name = atUser.name;
        // The name is quoted so it is matched as literal text.
        String[] names = item.content.split(Pattern.quote(name));
        int start;
        // An empty array, which split returns when the content is only the name, leaves start at
        // 0.
        if (names.length > 0) {
          start = names[0].length();
        } else {
          start = 0;
        }
        ClickableSpan clickableSpan = new ClickableSpan() {
          @Override
          public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
          }

          @Override
          public void onClick(@NonNull View widget) {
          }
        };
        // An absent name leaves start at the content length, so this check fails and nothing is
        // styled.
        if (item.content.length() >= atUser.name.length() + start) {
          spanStr.setSpan(clickableSpan, start, atUser.name.length() + start,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          ForegroundColorSpan foregroundColorSpan =
              new ForegroundColorSpan(getContext().getResources().getColor(R.color.main_text_color));
          spanStr.setSpan(foregroundColorSpan, start, atUser.name.length() + start,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      }

    }
    msgText.setText(spanStr);
    // Without LinkMovementMethod the ClickableSpan would not receive taps.
    msgText.setMovementMethod(LinkMovementMethod.getInstance());
  }
}
