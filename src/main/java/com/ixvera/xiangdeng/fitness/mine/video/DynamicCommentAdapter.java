/*
 * Binds top-level comments into rows, each holding a nested RecyclerView of its replies driven by
 * a fresh DynamicCommentChildAdapter. Events leave through the Child callback: reply likes come
 * from the nested adapter, reply taps go to child.child, and tapping the collapsed reply bar calls
 * child.more. Expansion state lives in each model's isExpand field. The row collapses itself, but
 * expanding is left to whoever handles more.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.xiangdeng.fitness.mine.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.regex.Pattern;

public class DynamicCommentAdapter extends BaseQuickAdapter<DynamicCommentModel, BaseViewHolder> {

  public static final int ITEM_TYPE_PARENT = 0x01;
  public static final int ITEM_TYPE_CHILD = 0x02;
  /**
   * Set this before rows are bound, because each bind hands the current value to its nested
   * adapter.
   */
  public Child child;

  public Child getChild() {
    return child;
  }

  public void setChild(Child child) {
    this.child = child;
  }

  public Del del;

  public Del getDel() {
    return del;
  }

  public void setDel(Del del) {
    this.del = del;
  }

  public DynamicCommentAdapter() {
    super(R.layout.item_comment_dynamic_parent);
    // Registers tv_like so parent-row like taps arrive through BaseQuickAdapter's item-child click
    // listener.
    addChildClickViewIds(R.id.tv_like);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, DynamicCommentModel item) {
    ImageView headIv = helper.getView(R.id.iv_head);
    TextView replyBtn = helper.getView(R.id.tv_reply);
    LinearLayout llReply = helper.getView(R.id.ll_reply);
    RelativeLayout rlComment = helper.getView(R.id.rl_comment_child);
    RecyclerView commentRV = helper.getView(R.id.rv_comment_child);
    RequestOptions options = new RequestOptions()
        .error(R.mipmap.ic_logo)
        .placeholder(R.mipmap.ic_logo);
    Glide.with(getContext())
        .setDefaultRequestOptions(options)
        .asBitmap()
        .load(item.avatar)
        .into(headIv);

    helper.setText(R.id.tv_name, item.nickName);
    helper.setText(R.id.tv_time, item.createTime);
    TextView contextTV = helper.getView(R.id.tv_content);
    getAtClickString(contextTV, item);
    helper.setText(R.id.tv_like, item.likeNum + "");
    //作者
    helper.setGone(R.id.tv_author, item.isAuthor == 0);
    helper.setTextColor(R.id.tv_author, Color.parseColor("#008EED"));

    TextView rightTv = helper.getView(R.id.tv_like);
    // isPraise 1 selects the red icon and any other value the white one; setBounds is required
    // because setCompoundDrawables draws nothing for a drawable without bounds.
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

    // Collapsed rows label the button with the reply count, e.g. replyNum 3 puts 3 into the expand
    // text.
    if (item.isExpand) {
      rlComment.setVisibility(View.VISIBLE);
      replyBtn.setText("收起");
    } else {
      replyBtn.setText("展开" + item.replyNum + "条回复");
      rlComment.setVisibility(View.GONE);
    }
    // With no replies the whole reply bar is hidden, whatever isExpand says.
    if (item.replyNum > 0) {
      llReply.setVisibility(View.VISIBLE);
    } else {
      llReply.setVisibility(View.GONE);
    }

    // Collapsing updates the model and views in place. The expand branch only calls child.more
    // with this row's index and comment id and never sets isExpand, so the row stays collapsed
    // until something else sets it and rebinds.
    llReply.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (item.isExpand) {
          //收起
          item.isExpand = false;
          rlComment.setVisibility(View.GONE);
          replyBtn.setText("展开" + item.replyNum + "条回复");
        } else {
          //更多回复
          if (child != null) {
            child.more(getItemPosition(item), item.id);
          }
        }
      }
    });
    // A new nested adapter and layout manager are built on every bind; the parent index handed
    // over is this model's position at bind time.
    DynamicCommentChildAdapter childAdapter = new DynamicCommentChildAdapter();
    commentRV.setLayoutManager(new LinearLayoutManager(getContext()));
    commentRV.setAdapter(childAdapter);
    childAdapter.setList(item.commentList);
    childAdapter.setChild(getItemPosition(item), child);
    // Taps on a reply's tv_reply map to child.child with the parent index and the reply's index.
    childAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        child.child(getItemPosition(item), position);
      }
    });
    childAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        //TODO 回复的长按
        return true;
      }
    });

  }

  /**
   * Highlights each mentioned name and makes it clickable, marking only its first occurrence. For
   * example, content "hi Tom ok" and name "Tom" give names[0] "hi ", so start is 3 and the span
   * covers 3 to 6.
   */
  public void getAtClickString(final TextView msgText, DynamicCommentModel item) {
    SpannableString spanStr = new SpannableString(item.content);
    List<CommentAtUserBean> list = item.atUserList;
    if (list != null && list.size() > 0) {
      for (int j = 0; j < list.size(); j++) {
        final CommentAtUserBean atUser = list.get(j);
        String name = atUser.name;
        // Pattern.quote makes the name match literally, even if it holds regex characters such as
        // a dot.
        String[] names = item.content.split(Pattern.quote(name));
        int start;
        // split drops trailing empty strings, so content that is only the name, e.g. "Tom" split
        // on "Tom", yields an empty array and start falls back to 0.
        if (names.length > 0) {
          start = names[0].length();
        } else {
          start = 0;
        }
        ClickableSpan clickableSpan = new ClickableSpan() {
          @Override
          public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Removes the underline ClickableSpan adds by default.
            ds.setUnderlineText(false);
          }

          @Override
          public void onClick(@NonNull View widget) {


          }
        };
        // If the name is absent, start equals the content length, e.g. content "hi" and name "Bob"
        // give 2 + 3 > 2, so no span is added.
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
    // LinkMovementMethod is what lets the ClickableSpan receive taps on the text.
    msgText.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * like and child take the parent row index and the reply index; more takes the parent row index
   * and the parent comment id.
   */
  public interface Child {

    void like(int item, int position);

    void child(int item, int position);

    void more(int item, String topId);
  }

  public interface Del {
    void del(int item);
  }
}
