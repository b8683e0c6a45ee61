/*
 * Typed holder for the chat layout's twenty-one views: one EditText editInput, ImageViews send,
 * topic and clearTopic, a ScrollView scrollView, a HorizontalScrollView topicList, LinearLayouts
 * container and inputTopicLayout, and thirteen TextViews, among them inputTopic, jubao and
 * different. The constructor only stores each argument in its final field. The Impl subclass finds
 * the views and passes them in.
 */
package com.weltevan.app.aitool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class ActivityChatBinding extends ViewsOnlyBinding {
  public final TextView biaobai;

  public final ImageView clearTopic;

  public final LinearLayout container;

  public final TextView daima;

  public final TextView different;

  public final TextView duanshipin;

  /**
   * The only EditText in this binding, so it is the one field typed for text entry.
   */
  public final EditText editInput;

  public final TextView fenshou;

  public final TextView gaoqingshang;

  public final TextView inputTopic;

  public final LinearLayout inputTopicLayout;

  public final TextView jubao;

  public final TextView mianshi;

  public final ScrollView scrollView;

  public final ImageView send;

  public final TextView tiangou;

  public final ImageView topic;

  /**
   * A HorizontalScrollView, unlike scrollView, which is a vertical ScrollView.
   */
  public final HorizontalScrollView topicList;

  public final TextView xiaohongshu;

  public final TextView yuehui;

  public final TextView zhihudaan;

  /**
   * Parameters run in the alphabetical order of the field names, and the Impl's super call must
   * follow that order. Most parameters are TextViews, so swapping two of them would still compile
   * but would bind the wrong views.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root,
      TextView biaobai,
      ImageView clearTopic,
      LinearLayout container,
      TextView daima,
      TextView different,
      TextView duanshipin,
      EditText editInput,
      TextView fenshou,
      TextView gaoqingshang,
      TextView inputTopic,
      LinearLayout inputTopicLayout,
      TextView jubao,
      TextView mianshi,
      ScrollView scrollView,
      ImageView send,
      TextView tiangou,
      ImageView topic,
      HorizontalScrollView topicList,
      TextView xiaohongshu,
      TextView yuehui,
      TextView zhihudaan) {
    super(_bindingComponent, _root);
    this.biaobai = biaobai;
    this.clearTopic = clearTopic;
    this.container = container;
    this.daima = daima;
    this.different = different;
    this.duanshipin = duanshipin;
    this.editInput = editInput;
    this.fenshou = fenshou;
    this.gaoqingshang = gaoqingshang;
    this.inputTopic = inputTopic;
    this.inputTopicLayout = inputTopicLayout;
    this.jubao = jubao;
    this.mianshi = mianshi;
    this.scrollView = scrollView;
    this.send = send;
    this.tiangou = tiangou;
    this.topic = topic;
    this.topicList = topicList;
    this.xiaohongshu = xiaohongshu;
    this.yuehui = yuehui;
    this.zhihudaan = zhihudaan;
  }
}
