package com.weldedex.drive;

public final class R {
  public static final class color {
    public static final int black=0x7f060024;

    public static final int drop_down_mask_color=0x7f060178;

    public static final int drop_down_selected=0x7f060179;

    public static final int drop_down_unselected=0x7f06017a;

    public static final int ic_launcher_background=0x7f060189;

    public static final int purple_200=0x7f0603c2;

    public static final int purple_500=0x7f0603c3;

    public static final int purple_700=0x7f0603c4;

    public static final int teal_200=0x7f0603e2;

    public static final int teal_700=0x7f0603e3;

    public static final int transparent=0x7f0603f1;

    public static final int white=0x7f0603f6;

    private color() {}
  }

  public static final class drawable {
    public static final int amap_bus=0x7f08007d;

    public static final int amap_car=0x7f08007e;

    public static final int amap_end=0x7f08007f;

    public static final int amap_man=0x7f080080;

    public static final int amap_ride=0x7f080081;

    public static final int amap_start=0x7f080082;

    public static final int amap_through=0x7f080083;

    public static final int amap_train=0x7f080084;

    public static final int amap_truck=0x7f080085;

    public static final int dir1=0x7f0801a4;

    public static final int dir10=0x7f0801a5;

    public static final int dir11=0x7f0801a6;

    public static final int dir12=0x7f0801a7;

    public static final int dir13=0x7f0801a8;

    public static final int dir14=0x7f0801a9;

    public static final int dir15=0x7f0801aa;

    public static final int dir16=0x7f0801ab;

    public static final int dir2=0x7f0801ac;

    public static final int dir3=0x7f0801ad;

    public static final int dir4=0x7f0801ae;

    public static final int dir5=0x7f0801af;

    public static final int dir6=0x7f0801b0;

    public static final int dir7=0x7f0801b1;

    public static final int dir8=0x7f0801b2;

    public static final int dir9=0x7f0801b3;

    public static final int ic_launcher_background=0x7f0801db;

    private drawable() {}
  }

  public static final class id {
    public static final int after_img_rv=0x7f090074;

    public static final int after_img_tip=0x7f090075;

    public static final int after_img_title=0x7f090076;

    public static final int after_text_et=0x7f090077;

    public static final int after_text_num=0x7f090078;

    public static final int after_text_title=0x7f090079;

    public static final int amount_view=0x7f090082;

    public static final int amount_view_people=0x7f090083;

    public static final int amount_view_room=0x7f090084;

    public static final int appBarLayout=0x7f090089;

    public static final int bga_banner=0x7f0900a9;

    public static final int btn_cancel=0x7f0900ba;

    public static final int cb_alipay=0x7f0900d5;

    public static final int cb_balance_pay=0x7f0900d6;

    public static final int cb_balancepay=0x7f0900d7;

    public static final int cb_coupons=0x7f0900d8;

    public static final int cb_reason=0x7f0900d9;

    public static final int cb_wechat_pay=0x7f0900da;

    public static final int cb_wechatpay=0x7f0900db;

    public static final int ck_protocol=0x7f090103;

    public static final int cl_pay=0x7f090104;

    public static final int cl_search=0x7f090105;

    public static final int cl_topic=0x7f090106;

    public static final int collapsingToolbarLayout=0x7f090110;

    public static final int color_view=0x7f090111;

    public static final int constaint=0x7f090118;

    public static final int constraint_layout=0x7f09011a;

    public static final int constraintlayout_bga_banner=0x7f09011b;

    public static final int constraintlayout_dianzan=0x7f09011c;

    public static final int constraintlayout_dingdan=0x7f09011d;

    public static final int constraintlayout_jianren=0x7f09011e;

    public static final int constraintlayout_pinglun=0x7f09011f;

    public static final int constraintlayout_xitong=0x7f090120;

    public static final int content2=0x7f09012b;

    public static final int content3=0x7f09012c;

    public static final int csl_filter=0x7f090144;

    public static final int csl_hot_topic=0x7f090145;

    public static final int date_picker=0x7f090152;

    public static final int daview=0x7f090154;

    public static final int dialog=0x7f090168;

    public static final int discussion_view=0x7f090177;

    public static final int dragonbar=0x7f090183;

    public static final int drawerLayout=0x7f090184;

    public static final int dropDownMenu=0x7f090185;

    public static final int edit_keyword=0x7f090191;

    public static final int edt_buy_remarks=0x7f090194;

    public static final int edt_comment=0x7f090195;

    public static final int edt_content=0x7f090196;

    public static final int edt_email=0x7f090197;

    public static final int edt_phone=0x7f090198;

    public static final int edt_phone_num=0x7f090199;

    public static final int edt_room_people=0x7f09019a;

    public static final int empty_view=0x7f0901a0;

    public static final int error_view=0x7f0901a9;

    public static final int et_birthday=0x7f0901ac;

    public static final int et_code=0x7f0901ad;

    public static final int et_content=0x7f0901ae;

    public static final int et_group_name=0x7f0901af;

    public static final int et_input=0x7f0901b0;

    public static final int et_input_idcard=0x7f0901b1;

    public static final int et_input_name=0x7f0901b2;

    public static final int et_introduce=0x7f0901b3;

    public static final int et_invitation=0x7f0901b4;

    public static final int et_moment=0x7f0901b5;

    public static final int et_nicknname=0x7f0901b6;

    public static final int et_phone=0x7f0901b7;

    public static final int et_remark=0x7f0901b8;

    public static final int et_search=0x7f0901b9;

    public static final int et_signature=0x7f0901ba;

    public static final int et_title=0x7f0901bb;

    public static final int et_title_1=0x7f0901bc;

    public static final int et_title_2=0x7f0901bd;

    public static final int fl_pc_content=0x7f0901ea;

    public static final int flexbox=0x7f0901ee;

    public static final int flexbox2=0x7f0901ef;

    public static final int flexbox3=0x7f0901f0;

    public static final int flexbox4=0x7f0901f1;

    public static final int flexbox_label=0x7f0901f2;

    public static final int flexbox_members=0x7f0901f3;

    public static final int flexbox_tags=0x7f0901f4;

    public static final int flow=0x7f0901f7;

    public static final int fragmentContainer=0x7f090215;

    public static final int good_img=0x7f09022d;

    public static final int good_name=0x7f09022e;

    public static final int good_num=0x7f09022f;

    public static final int good_price1=0x7f090230;

    public static final int good_price2=0x7f090231;

    public static final int group_list=0x7f09024f;

    public static final int guanggao_video=0x7f090272;

    public static final int gv_hot_topic=0x7f090273;

    public static final int img_sex=0x7f090293;

    public static final int imgtitle2=0x7f090294;

    public static final int imgtitle3=0x7f090295;

    public static final int inc_add_menu=0x7f09029b;

    public static final int item_meetcity_add=0x7f0902af;

    public static final int item_meetcity_img=0x7f0902b0;

    public static final int item_meetcity_name=0x7f0902b1;

    public static final int item_meetcity_othername=0x7f0902b2;

    public static final int item_meetcity_pname=0x7f0902b3;

    public static final int item_meetcity_prv=0x7f0902b4;

    public static final int item_meetctity_jianyi=0x7f0902b5;

    public static final int item_service_good_img=0x7f0902b6;

    public static final int item_service_good_rel=0x7f0902b7;

    public static final int item_service_good_tag=0x7f0902b8;

    public static final int item_service_good_title=0x7f0902b9;

    public static final int item_service_good_title1=0x7f0902ba;

    public static final int item_service_good_title2=0x7f0902bb;

    public static final int item_service_tab_img=0x7f0902bc;

    public static final int item_service_tab_name=0x7f0902bd;

    public static final int item_servicecity_add=0x7f0902be;

    public static final int item_servicecity_img=0x7f0902bf;

    public static final int item_servicecity_jianyi=0x7f0902c0;

    public static final int item_servicecity_name=0x7f0902c1;

    public static final int item_strategy_self_img=0x7f0902c2;

    public static final int item_strategy_self_rel=0x7f0902c3;

    public static final int ivPic=0x7f0902c9;

    public static final int iv_WX=0x7f0902ca;

    public static final int iv_add=0x7f0902cb;

    public static final int iv_add_member=0x7f0902cc;

    public static final int iv_arrow=0x7f0902cd;

    public static final int iv_avatar=0x7f0902ce;

    public static final int iv_back=0x7f0902cf;

    public static final int iv_back_white=0x7f0902d0;

    public static final int iv_bg=0x7f0902d1;

    public static final int iv_cancel=0x7f0902d2;

    public static final int iv_city=0x7f0902d3;

    public static final int iv_clear=0x7f0902d4;

    public static final int iv_close=0x7f0902d5;

    public static final int iv_club=0x7f0902d6;

    public static final int iv_comment=0x7f0902d7;

    public static final int iv_coupon_status=0x7f0902d8;

    public static final int iv_delete=0x7f0902da;

    public static final int iv_dianzan_header=0x7f0902db;

    public static final int iv_dianzan_img=0x7f0902dc;

    public static final int iv_dianzan_xingbie=0x7f0902dd;

    public static final int iv_dingdan_line=0x7f0902de;

    public static final int iv_error_back=0x7f0902df;

    public static final int iv_eye=0x7f0902e1;

    public static final int iv_favor=0x7f0902e2;

    public static final int iv_filter=0x7f0902e3;

    public static final int iv_fire=0x7f0902e4;

    public static final int iv_flame=0x7f0902e5;

    public static final int iv_goods_pic=0x7f0902e6;

    public static final int iv_guidance=0x7f0902e7;

    public static final int iv_header=0x7f0902e8;

    public static final int iv_hot=0x7f0902e9;

    public static final int iv_hot_topic_endline=0x7f0902ea;

    public static final int iv_icon=0x7f0902eb;

    public static final int iv_jianren_header=0x7f0902ec;

    public static final int iv_jianren_xingbie=0x7f0902ed;

    public static final int iv_logo=0x7f0902ee;

    public static final int iv_map_navigation=0x7f0902ef;

    public static final int iv_more_black=0x7f0902f0;

    public static final int iv_more_white=0x7f0902f1;

    public static final int iv_name=0x7f0902f2;

    public static final int iv_note_page=0x7f0902f3;

    public static final int iv_number=0x7f0902f4;

    public static final int iv_one_pic=0x7f0902f5;

    public static final int iv_online=0x7f0902f6;

    public static final int iv_page=0x7f0902f7;

    public static final int iv_pic=0x7f0902f8;

    public static final int iv_pinglun_header=0x7f0902f9;

    public static final int iv_pinglun_img=0x7f0902fa;

    public static final int iv_pinglun_xingbie=0x7f0902fb;

    public static final int iv_qr_code=0x7f0902fc;

    public static final int iv_safe=0x7f0902fd;

    public static final int iv_select=0x7f0902fe;

    public static final int iv_setting=0x7f0902ff;

    public static final int iv_sex=0x7f090300;

    public static final int iv_shop_logo=0x7f090301;

    public static final int iv_tag=0x7f090303;

    public static final int iv_three_pic=0x7f090304;

    public static final int iv_two_pic=0x7f090306;

    public static final int iv_user_avatar=0x7f090307;

    public static final int iv_user_bg=0x7f090308;

    public static final int iv_xitong_line=0x7f090309;

    public static final int iv_xitong_shanchu=0x7f09030a;

    public static final int lin_sex=0x7f090322;

    public static final int listview=0x7f09032a;

    public static final int ll_10km=0x7f09032b;

    public static final int ll_15km=0x7f09032c;

    public static final int ll_20km=0x7f09032d;

    public static final int ll_2km=0x7f09032e;

    public static final int ll_5km=0x7f09032f;

    public static final int ll_about_us=0x7f090330;

    public static final int ll_account_disable=0x7f090331;

    public static final int ll_add_topic=0x7f090332;

    public static final int ll_address=0x7f090333;

    public static final int ll_auth=0x7f090335;

    public static final int ll_best_times=0x7f090337;

    public static final int ll_bg=0x7f090338;

    public static final int ll_birthday=0x7f090339;

    public static final int ll_bottom=0x7f09033a;

    public static final int ll_btn=0x7f09033c;

    public static final int ll_buy_needknow=0x7f09033d;

    public static final int ll_check_sms_code=0x7f09033e;

    public static final int ll_choose=0x7f09033f;

    public static final int ll_city=0x7f090340;

    public static final int ll_clear_cache=0x7f090341;

    public static final int ll_comment=0x7f090342;

    public static final int ll_content=0x7f090343;

    public static final int ll_content_layout=0x7f090344;

    public static final int ll_content_part_1=0x7f090345;

    public static final int ll_content_scroll=0x7f090346;

    public static final int ll_coupons=0x7f090347;

    public static final int ll_coupons_label=0x7f090348;

    public static final int ll_days=0x7f090349;

    public static final int ll_desc=0x7f09034a;

    public static final int ll_dianzan_titel=0x7f09034b;

    public static final int ll_drive_times=0x7f09034c;

    public static final int ll_edit=0x7f09034d;

    public static final int ll_end_time=0x7f09034e;

    public static final int ll_fans=0x7f09034f;

    public static final int ll_favor=0x7f090350;

    public static final int ll_fee=0x7f090351;

    public static final int ll_follows=0x7f090352;

    public static final int ll_go_city=0x7f090353;

    public static final int ll_go_date=0x7f090354;

    public static final int ll_go_days=0x7f090355;

    public static final int ll_goods_label=0x7f090356;

    public static final int ll_goods_sku=0x7f090357;

    public static final int ll_jianren_titel=0x7f090359;

    public static final int ll_left=0x7f09035a;

    public static final int ll_life_city=0x7f09035b;

    public static final int ll_live_date=0x7f09035c;

    public static final int ll_live_info=0x7f09035d;

    public static final int ll_location=0x7f09035e;

    public static final int ll_meet_city=0x7f09035f;

    public static final int ll_meet_time=0x7f090360;

    public static final int ll_miles=0x7f090361;

    public static final int ll_nan=0x7f090362;

    public static final int ll_nick_name=0x7f090363;

    public static final int ll_nv=0x7f090364;

    public static final int ll_option=0x7f090365;

    public static final int ll_partner_fee=0x7f090366;

    public static final int ll_partner_gender=0x7f090367;

    public static final int ll_partner_num=0x7f090368;

    public static final int ll_pinglun_titel=0x7f090369;

    public static final int ll_pintuan=0x7f09036a;

    public static final int ll_price=0x7f09036b;

    public static final int ll_price_people=0x7f09036c;

    public static final int ll_rating=0x7f09036d;

    public static final int ll_remaining_sum=0x7f09036e;

    public static final int ll_return_city=0x7f09036f;

    public static final int ll_sales=0x7f090370;

    public static final int ll_set_phone=0x7f090371;

    public static final int ll_set_pwd=0x7f090372;

    public static final int ll_sex=0x7f090373;

    public static final int ll_sex_choose=0x7f090374;

    public static final int ll_shop_address=0x7f090375;

    public static final int ll_shop_business_time=0x7f090376;

    public static final int ll_shop_preferential=0x7f090377;

    public static final int ll_sign=0x7f090378;

    public static final int ll_tab=0x7f090379;

    public static final int ll_tab1_1=0x7f09037a;

    public static final int ll_tab1_2=0x7f09037b;

    public static final int ll_tab1_3=0x7f09037c;

    public static final int ll_tab1_4=0x7f09037d;

    public static final int ll_tab1_6=0x7f09037e;

    public static final int ll_tab1_content=0x7f09037f;

    public static final int ll_tab2_1=0x7f090380;

    public static final int ll_tab2_2=0x7f090381;

    public static final int ll_tab2_3=0x7f090382;

    public static final int ll_tab2_4=0x7f090383;

    public static final int ll_tab2_content=0x7f090384;

    public static final int ll_tag=0x7f090385;

    public static final int ll_third_bind=0x7f090386;

    public static final int ll_title1=0x7f090387;

    public static final int ll_title2=0x7f090388;

    public static final int ll_title3=0x7f090389;

    public static final int ll_title_bar=0x7f09038a;

    public static final int ll_top=0x7f09038b;

    public static final int ll_trip_avg=0x7f09038c;

    public static final int ll_trip_fee=0x7f09038d;

    public static final int ll_trip_filter=0x7f09038e;

    public static final int ll_trip_num=0x7f09038f;

    public static final int ll_user_sex=0x7f090391;

    public static final int ll_wx=0x7f090392;

    public static final int mShadowLayout=0x7f09039e;

    public static final int magic_indicator=0x7f09039f;

    public static final int main_indicator=0x7f0903a0;

    public static final int meet_city_hot_img=0x7f0903be;

    public static final int meet_city_hot_title=0x7f0903bf;

    public static final int money_title=0x7f0903db;

    public static final int navigationDrawer=0x7f09041c;

    public static final int nsv=0x7f09043b;

    public static final int nsv_app_content=0x7f09043c;

    public static final int order_number=0x7f09044c;

    public static final int order_status=0x7f09044e;

    public static final int ratingbar=0x7f090494;

    public static final int rb_female=0x7f090496;

    public static final int rb_male=0x7f090497;

    public static final int rb_unlimited=0x7f090498;

    public static final int reason_title=0x7f0904a7;

    public static final int recyclerView=0x7f0904af;

    public static final int recycler_view=0x7f0904b0;

    public static final int refresh_layout=0x7f0904b1;

    public static final int refresh_view=0x7f0904b2;

    public static final int rel_content=0x7f0904b5;

    public static final int rl_add_menu=0x7f0904d1;

    public static final int rl_add_page=0x7f0904d2;

    public static final int rl_avatar=0x7f0904d3;

    public static final int rl_bad=0x7f0904d4;

    public static final int rl_bad_star=0x7f0904d5;

    public static final int rl_bg=0x7f0904d6;

    public static final int rl_big_bg=0x7f0904d7;

    public static final int rl_bottom=0x7f0904d8;

    public static final int rl_buy=0x7f0904d9;

    public static final int rl_city=0x7f0904da;

    public static final int rl_content=0x7f0904dc;

    public static final int rl_distinguish=0x7f0904dd;

    public static final int rl_error=0x7f0904de;

    public static final int rl_execute=0x7f0904df;

    public static final int rl_flexbox=0x7f0904e0;

    public static final int rl_good=0x7f0904e1;

    public static final int rl_good_star=0x7f0904e2;

    public static final int rl_info=0x7f0904e3;

    public static final int rl_introduce=0x7f0904e4;

    public static final int rl_item_root=0x7f0904e5;

    public static final int rl_neutral=0x7f0904e6;

    public static final int rl_neutral_star=0x7f0904e7;

    public static final int rl_price=0x7f0904e8;

    public static final int rl_receipt=0x7f0904e9;

    public static final int rl_red_bg=0x7f0904ea;

    public static final int rl_remark=0x7f0904eb;

    public static final int rl_root=0x7f0904ec;

    public static final int rl_sales=0x7f0904ed;

    public static final int rl_shop_info=0x7f0904ee;

    public static final int rl_time=0x7f0904ef;

    public static final int rl_title=0x7f0904f0;

    public static final int rl_title_white=0x7f0904f1;

    public static final int rl_top=0x7f0904f2;

    public static final int rl_top_bar=0x7f0904f3;

    public static final int rl_user=0x7f0904f4;

    public static final int root_card=0x7f0904f6;

    public static final int root_lin=0x7f0904f7;

    public static final int root_rel=0x7f0904f8;

    public static final int rv_city=0x7f090500;

    public static final int rv_classic=0x7f090501;

    public static final int rv_comments=0x7f090502;

    public static final int rv_content=0x7f090503;

    public static final int rv_coupons=0x7f090504;

    public static final int rv_end=0x7f090505;

    public static final int rv_favor=0x7f090506;

    public static final int rv_find_partner=0x7f090507;

    public static final int rv_goods=0x7f090508;

    public static final int rv_hot=0x7f090509;

    public static final int rv_hotellist=0x7f09050a;

    public static final int rv_image=0x7f09050b;

    public static final int rv_list=0x7f09050c;

    public static final int rv_members=0x7f09050d;

    public static final int rv_moment=0x7f09050e;

    public static final int rv_nearby_people=0x7f09050f;

    public static final int rv_note=0x7f090510;

    public static final int rv_note_section=0x7f090511;

    public static final int rv_picture=0x7f090512;

    public static final int rv_pictures=0x7f090513;

    public static final int rv_pintuan=0x7f090514;

    public static final int rv_poi=0x7f090515;

    public static final int rv_shoplist=0x7f090516;

    public static final int rv_sku=0x7f090517;

    public static final int rv_titel=0x7f090518;

    public static final int rv_topic=0x7f09051a;

    public static final int rv_topics=0x7f09051b;

    public static final int rv_trip=0x7f09051c;

    public static final int rv_trip_way=0x7f09051d;

    public static final int search_bt=0x7f09052e;

    public static final int search_et=0x7f090533;

    public static final int search_goodbt=0x7f090535;

    public static final int search_none_lin=0x7f090538;

    public static final int search_none_tv=0x7f090539;

    public static final int search_shopbt=0x7f09053e;

    public static final int search_trip_top=0x7f090540;

    public static final int search_trip_type1=0x7f090541;

    public static final int search_trip_type2=0x7f090542;

    public static final int search_trip_type3=0x7f090543;

    public static final int select_meetcity_hot_lin=0x7f090559;

    public static final int select_meetcity_hot_rv=0x7f09055a;

    public static final int select_meetcity_rv=0x7f09055b;

    public static final int select_rv=0x7f09055c;

    public static final int service_city_et=0x7f090568;

    public static final int service_qu1_rv=0x7f090569;

    public static final int service_qu2_rv=0x7f09056a;

    public static final int service_qu3_rv=0x7f09056b;

    public static final int service_qu4_rv=0x7f09056c;

    public static final int service_tab_rv=0x7f09056d;

    public static final int shop_name=0x7f090584;

    public static final int sidrbar=0x7f090589;

    public static final int sidrbar_rel=0x7f09058a;

    public static final int sign_tag=0x7f09058b;

    public static final int sl_tag=0x7f09058f;

    public static final int statusBarView=0x7f0905bc;

    public static final int strategy_more1=0x7f0905c1;

    public static final int strategy_more2=0x7f0905c2;

    public static final int strategy_more3=0x7f0905c3;

    public static final int strategy_qu1_rv=0x7f0905c4;

    public static final int strategy_qu2_rv=0x7f0905c5;

    public static final int strategy_qu3_rv=0x7f0905c6;

    public static final int sv_error=0x7f0905ce;

    public static final int sw_find_online=0x7f0905cf;

    public static final int sw_notify=0x7f0905d0;

    public static final int sw_push=0x7f0905d1;

    public static final int sw_recommend=0x7f0905d2;

    public static final int tab=0x7f0905d7;

    public static final int tab_item_textview=0x7f0905d9;

    public static final int tab_mine=0x7f0905da;

    public static final int tab_msg=0x7f0905db;

    public static final int tab_msg_bdage=0x7f0905dc;

    public static final int tab_service=0x7f0905dd;

    public static final int tab_square=0x7f0905de;

    public static final int tab_trip=0x7f0905df;

    public static final int table_1=0x7f0905e0;

    public static final int table_2=0x7f0905e1;

    public static final int table_3=0x7f0905e2;

    public static final int table_4=0x7f0905e3;

    public static final int table_5=0x7f0905e4;

    public static final int table_6=0x7f0905e5;

    public static final int tablelayout=0x7f0905e6;

    public static final int tagContainer=0x7f0905e7;

    public static final int tbv_title=0x7f0905f7;

    public static final int text=0x7f0905fb;

    public static final int time=0x7f090615;

    public static final int title=0x7f09061e;

    public static final int title1=0x7f09061f;

    public static final int title2=0x7f090620;

    public static final int title_bar=0x7f090623;

    public static final int title_image=0x7f090625;

    public static final int title_lin=0x7f090626;

    public static final int title_linear=0x7f090627;

    public static final int to_auth=0x7f090629;

    public static final int toolbar=0x7f09062c;

    public static final int travel_img=0x7f090645;

    public static final int travel_title=0x7f090646;

    public static final int travelsTitle=0x7f090647;

    public static final int trip_search_et=0x7f090649;

    public static final int trip_search_img=0x7f09064a;

    public static final int trip_search_left_lin=0x7f09064b;

    public static final int trip_search_none=0x7f09064c;

    public static final int trip_search_type_tv=0x7f09064d;

    public static final int tuikuan_tag=0x7f09064f;

    public static final int tuikuan_text=0x7f090650;

    public static final int tv_activity_type=0x7f090653;

    public static final int tv_actual_pay_text=0x7f090654;

    public static final int tv_add_comment=0x7f090655;

    public static final int tv_add_content=0x7f090656;

    public static final int tv_add_group_tips=0x7f090657;

    public static final int tv_add_section=0x7f090658;

    public static final int tv_add_trip=0x7f090659;

    public static final int tv_address=0x7f09065a;

    public static final int tv_agree=0x7f09065b;

    public static final int tv_alipay_text=0x7f09065c;

    public static final int tv_all=0x7f09065d;

    public static final int tv_all_tips=0x7f09065e;

    public static final int tv_all_type=0x7f09065f;

    public static final int tv_apply_refund=0x7f090660;

    public static final int tv_appraise_order=0x7f090661;

    public static final int tv_auth_tag=0x7f090662;

    public static final int tv_back_date=0x7f090663;

    public static final int tv_balance_num=0x7f090664;

    public static final int tv_balancepay_text=0x7f090665;

    public static final int tv_best_times=0x7f090666;

    public static final int tv_birthday=0x7f090667;

    public static final int tv_booking_time=0x7f090668;

    public static final int tv_booking_time_text=0x7f090669;

    public static final int tv_browse_count=0x7f09066a;

    public static final int tv_buy=0x7f09066b;

    public static final int tv_buy_count=0x7f09066c;

    public static final int tv_buy_needknow=0x7f09066d;

    public static final int tv_cancel_join=0x7f09066f;

    public static final int tv_cancel_policy=0x7f090670;

    public static final int tv_cancel_policy_text=0x7f090671;

    public static final int tv_cancel_trip=0x7f090672;

    public static final int tv_canceled_trip=0x7f090673;

    public static final int tv_cashback_rate=0x7f090674;

    public static final int tv_catalog=0x7f090675;

    public static final int tv_change_user_bg=0x7f090676;

    public static final int tv_children_tips=0x7f090678;

    public static final int tv_children_tips_text=0x7f090679;

    public static final int tv_city=0x7f09067a;

    public static final int tv_city_desc=0x7f09067b;

    public static final int tv_city_distinguish=0x7f09067c;

    public static final int tv_city_name=0x7f09067d;

    public static final int tv_collect=0x7f09067e;

    public static final int tv_comment=0x7f09067f;

    public static final int tv_comment_num=0x7f090680;

    public static final int tv_complete=0x7f090681;

    public static final int tv_content_count=0x7f090683;

    public static final int tv_copy_sn=0x7f090684;

    public static final int tv_count=0x7f090685;

    public static final int tv_country_code=0x7f090686;

    public static final int tv_coupon_code=0x7f090687;

    public static final int tv_coupon_sum=0x7f090688;

    public static final int tv_coupons_available_time=0x7f090689;

    public static final int tv_coupons_discount=0x7f09068a;

    public static final int tv_coupons_name=0x7f09068b;

    public static final int tv_coupons_price=0x7f09068c;

    public static final int tv_create_time=0x7f09068d;

    public static final int tv_create_time_text=0x7f09068e;

    public static final int tv_current_city=0x7f090690;

    public static final int tv_customer_service=0x7f090691;

    public static final int tv_date=0x7f090692;

    public static final int tv_date_text=0x7f090693;

    public static final int tv_day_count=0x7f090695;

    public static final int tv_days=0x7f090696;

    public static final int tv_delete=0x7f090697;

    public static final int tv_delete_order=0x7f090698;

    public static final int tv_delete_section=0x7f090699;

    public static final int tv_desc=0x7f09069a;

    public static final int tv_dianzan_content=0x7f09069b;

    public static final int tv_dianzan_name=0x7f09069c;

    public static final int tv_dianzan_shanchu=0x7f09069d;

    public static final int tv_dianzan_shenhe=0x7f09069e;

    public static final int tv_dianzan_time=0x7f09069f;

    public static final int tv_dingdan_content=0x7f0906a0;

    public static final int tv_dingdan_status=0x7f0906a1;

    public static final int tv_dingdan_time=0x7f0906a2;

    public static final int tv_dingdan_titel=0x7f0906a3;

    public static final int tv_distance=0x7f0906a4;

    public static final int tv_drive_times=0x7f0906a5;

    public static final int tv_end_date=0x7f0906a7;

    public static final int tv_end_time=0x7f0906a8;

    public static final int tv_end_week_of_date=0x7f0906a9;

    public static final int tv_endtime=0x7f0906aa;

    public static final int tv_fans_count=0x7f0906ac;

    public static final int tv_fans_num=0x7f0906ad;

    public static final int tv_fans_text=0x7f0906ae;

    public static final int tv_favor_num=0x7f0906af;

    public static final int tv_fee=0x7f0906b0;

    public static final int tv_female=0x7f0906b1;

    public static final int tv_follow=0x7f0906b4;

    public static final int tv_follow_count=0x7f0906b5;

    public static final int tv_follow_text=0x7f0906b6;

    public static final int tv_follows_num=0x7f0906b7;

    public static final int tv_go_city=0x7f0906b8;

    public static final int tv_go_city_name=0x7f0906b9;

    public static final int tv_go_date=0x7f0906ba;

    public static final int tv_go_date_count=0x7f0906bb;

    public static final int tv_go_days=0x7f0906bc;

    public static final int tv_goods_count=0x7f0906bd;

    public static final int tv_goods_des=0x7f0906be;

    public static final int tv_goods_des2=0x7f0906bf;

    public static final int tv_goods_des3=0x7f0906c0;

    public static final int tv_goods_list=0x7f0906c1;

    public static final int tv_goods_mktprice=0x7f0906c2;

    public static final int tv_goods_name=0x7f0906c3;

    public static final int tv_goods_name_text=0x7f0906c4;

    public static final int tv_goods_price=0x7f0906c5;

    public static final int tv_goods_price_text=0x7f0906c6;

    public static final int tv_goods_read_me=0x7f0906c7;

    public static final int tv_goods_sales_number=0x7f0906c8;

    public static final int tv_group_category=0x7f0906c9;

    public static final int tv_group_category_text=0x7f0906ca;

    public static final int tv_hot_note=0x7f0906cb;

    public static final int tv_hot_topic=0x7f0906cc;

    public static final int tv_hotel_history=0x7f0906cd;

    public static final int tv_hotel_name=0x7f0906ce;

    public static final int tv_hotel_type=0x7f0906cf;

    public static final int tv_index=0x7f0906d4;

    public static final int tv_introduce_count=0x7f0906d6;

    public static final int tv_introduce_label=0x7f0906d7;

    public static final int tv_invoice_money=0x7f0906d8;

    public static final int tv_invoice_money_text=0x7f0906d9;

    public static final int tv_invoice_party=0x7f0906da;

    public static final int tv_invoice_party_text=0x7f0906db;

    public static final int tv_item_name=0x7f0906dc;

    public static final int tv_item_num=0x7f0906dd;

    public static final int tv_jianren_content=0x7f0906de;

    public static final int tv_jianren_name=0x7f0906df;

    public static final int tv_jianren_shanchu=0x7f0906e0;

    public static final int tv_jianren_shenhe=0x7f0906e1;

    public static final int tv_jianren_status=0x7f0906e2;

    public static final int tv_jianren_time=0x7f0906e3;

    public static final int tv_jing=0x7f0906e4;

    public static final int tv_join_trip=0x7f0906e5;

    public static final int tv_label=0x7f0906e6;

    public static final int tv_leave_team=0x7f0906e7;

    public static final int tv_life_city_name=0x7f0906e8;

    public static final int tv_location=0x7f0906e9;

    public static final int tv_location_city=0x7f0906ea;

    public static final int tv_logout=0x7f0906eb;

    public static final int tv_male=0x7f0906ec;

    public static final int tv_meet_city=0x7f0906ed;

    public static final int tv_meet_city_name=0x7f0906ee;

    public static final int tv_meet_time=0x7f0906ef;

    public static final int tv_member_name=0x7f0906f0;

    public static final int tv_miles=0x7f0906f2;

    public static final int tv_moment_count=0x7f0906f3;

    public static final int tv_more_comment=0x7f0906f5;

    public static final int tv_more_topic=0x7f0906f6;

    public static final int tv_my_trip=0x7f0906f7;

    public static final int tv_name=0x7f0906f8;

    public static final int tv_near=0x7f0906f9;

    public static final int tv_nick_name=0x7f0906fa;

    public static final int tv_no_data=0x7f0906fb;

    public static final int tv_not_show=0x7f0906fc;

    public static final int tv_note_time=0x7f0906fd;

    public static final int tv_note_title=0x7f0906fe;

    public static final int tv_number=0x7f0906ff;

    public static final int tv_op_1=0x7f090701;

    public static final int tv_op_2=0x7f090702;

    public static final int tv_op_3=0x7f090703;

    public static final int tv_open_tips=0x7f090704;

    public static final int tv_order_call=0x7f090705;

    public static final int tv_order_cancel=0x7f090706;

    public static final int tv_order_complete=0x7f090707;

    public static final int tv_order_name=0x7f090708;

    public static final int tv_order_sn=0x7f090709;

    public static final int tv_order_status=0x7f09070a;

    public static final int tv_order_tag=0x7f09070b;

    public static final int tv_order_wait_pay=0x7f09070c;

    public static final int tv_order_wait_verification=0x7f09070d;

    public static final int tv_participated_trip=0x7f09070e;

    public static final int tv_partner_des=0x7f09070f;

    public static final int tv_partner_des_text=0x7f090710;

    public static final int tv_partner_fee=0x7f090711;

    public static final int tv_partner_gender=0x7f090712;

    public static final int tv_partner_num=0x7f090713;

    public static final int tv_partner_title=0x7f090714;

    public static final int tv_pay_money=0x7f090715;

    public static final int tv_pay_order=0x7f090716;

    public static final int tv_pdz=0x7f090717;

    public static final int tv_people_count=0x7f090718;

    public static final int tv_personal_signature=0x7f090719;

    public static final int tv_pick_out=0x7f09071a;

    public static final int tv_pinglun_content=0x7f09071b;

    public static final int tv_pinglun_name=0x7f09071c;

    public static final int tv_pinglun_shanchu=0x7f09071d;

    public static final int tv_pinglun_shenhe=0x7f09071e;

    public static final int tv_pinglun_time=0x7f09071f;

    public static final int tv_pintuan=0x7f090720;

    public static final int tv_playDay=0x7f090721;

    public static final int tv_post=0x7f090722;

    public static final int tv_praise_count=0x7f090723;

    public static final int tv_praise_text=0x7f090724;

    public static final int tv_predict_arrival_time=0x7f090725;

    public static final int tv_predict_arrival_time_text=0x7f090726;

    public static final int tv_predict_leave_time=0x7f090727;

    public static final int tv_predict_leave_time_text=0x7f090728;

    public static final int tv_preferential=0x7f090729;

    public static final int tv_preferential_text=0x7f09072a;

    public static final int tv_price=0x7f09072b;

    public static final int tv_price_people=0x7f09072c;

    public static final int tv_price_range=0x7f09072d;

    public static final int tv_promoter=0x7f09072e;

    public static final int tv_protocol=0x7f090730;

    public static final int tv_publish_moment=0x7f090731;

    public static final int tv_publish_note=0x7f090732;

    public static final int tv_publish_tab1=0x7f090733;

    public static final int tv_publish_tab2=0x7f090734;

    public static final int tv_publish_trip=0x7f090735;

    public static final int tv_qr_code=0x7f090736;

    public static final int tv_qr_code_refund=0x7f090737;

    public static final int tv_qr_code_tips=0x7f090738;

    public static final int tv_rating=0x7f090739;

    public static final int tv_reason=0x7f09073a;

    public static final int tv_receipt_content=0x7f09073b;

    public static final int tv_receipt_tips=0x7f09073c;

    public static final int tv_receive_coupons=0x7f09073d;

    public static final int tv_refund_type=0x7f09073e;

    public static final int tv_refuse=0x7f09073f;

    public static final int tv_remaining_sum=0x7f090740;

    public static final int tv_remark=0x7f090741;

    public static final int tv_remark_count=0x7f090742;

    public static final int tv_remark_label=0x7f090743;

    public static final int tv_remark_text=0x7f090744;

    public static final int tv_remarks_word_count=0x7f090745;

    public static final int tv_reply=0x7f090746;

    public static final int tv_resend=0x7f090747;

    public static final int tv_reset=0x7f090748;

    public static final int tv_residue_count=0x7f090749;

    public static final int tv_residue_time=0x7f09074a;

    public static final int tv_respondent_name=0x7f09074b;

    public static final int tv_return_city_name=0x7f09074c;

    public static final int tv_room_count=0x7f09074e;

    public static final int tv_room_name=0x7f09074f;

    public static final int tv_room_name_text=0x7f090750;

    public static final int tv_route=0x7f090751;

    public static final int tv_safe_tips=0x7f090752;

    public static final int tv_sales_price=0x7f090753;

    public static final int tv_save=0x7f090754;

    public static final int tv_say_hi=0x7f090755;

    public static final int tv_scene_spot=0x7f090756;

    public static final int tv_search=0x7f090757;

    public static final int tv_section_title=0x7f090758;

    public static final int tv_section_words=0x7f090759;

    public static final int tv_see=0x7f09075a;

    public static final int tv_send_code=0x7f09075b;

    public static final int tv_send_to_tip=0x7f09075c;

    public static final int tv_sendmsg=0x7f09075d;

    public static final int tv_service_type=0x7f09075e;

    public static final int tv_sex=0x7f09075f;

    public static final int tv_shopName=0x7f090760;

    public static final int tv_shop_address=0x7f090761;

    public static final int tv_shop_address_guidance=0x7f090762;

    public static final int tv_shop_address_navigation=0x7f090763;

    public static final int tv_shop_alias=0x7f090764;

    public static final int tv_shop_business_time=0x7f090765;

    public static final int tv_shop_grade=0x7f090766;

    public static final int tv_shop_lassi_category=0x7f090767;

    public static final int tv_shop_list=0x7f090768;

    public static final int tv_shop_name=0x7f090769;

    public static final int tv_shop_name_text=0x7f09076a;

    public static final int tv_sign=0x7f09076c;

    public static final int tv_site_name=0x7f09076d;

    public static final int tv_sku_collage=0x7f09076e;

    public static final int tv_sku_name=0x7f09076f;

    public static final int tv_sku_price=0x7f090770;

    public static final int tv_sold_count=0x7f090771;

    public static final int tv_start_date=0x7f090772;

    public static final int tv_start_time=0x7f090773;

    public static final int tv_start_week_of_date=0x7f090774;

    public static final int tv_status=0x7f090775;

    public static final int tv_sub_title=0x7f090776;

    public static final int tv_submit=0x7f090777;

    public static final int tv_sure=0x7f090778;

    public static final int tv_tag=0x7f090779;

    public static final int tv_target_city=0x7f09077a;

    public static final int tv_text1=0x7f09077b;

    public static final int tv_text2=0x7f09077c;

    public static final int tv_text3=0x7f09077d;

    public static final int tv_text_bad=0x7f09077e;

    public static final int tv_text_buy_info=0x7f09077f;

    public static final int tv_text_end_time=0x7f090780;

    public static final int tv_text_good=0x7f090781;

    public static final int tv_text_location=0x7f090782;

    public static final int tv_text_neutral=0x7f090783;

    public static final int tv_text_num=0x7f090784;

    public static final int tv_text_people=0x7f090785;

    public static final int tv_text_people_count=0x7f090786;

    public static final int tv_text_phone_num=0x7f090787;

    public static final int tv_text_receipt=0x7f090788;

    public static final int tv_text_room=0x7f090789;

    public static final int tv_text_start_time=0x7f09078a;

    public static final int tv_time=0x7f09078c;

    public static final int tv_time_days=0x7f09078d;

    public static final int tv_time_tips=0x7f09078e;

    public static final int tv_tip=0x7f09078f;

    public static final int tv_title=0x7f090793;

    public static final int tv_title_count=0x7f090794;

    public static final int tv_today_dz=0x7f090795;

    public static final int tv_topic_1=0x7f090796;

    public static final int tv_topic_2=0x7f090797;

    public static final int tv_topic_3=0x7f090798;

    public static final int tv_topic_des=0x7f090799;

    public static final int tv_topic_heat_value=0x7f09079a;

    public static final int tv_topic_name=0x7f09079b;

    public static final int tv_total_money=0x7f09079c;

    public static final int tv_trip_avg=0x7f09079d;

    public static final int tv_trip_comment_total=0x7f09079e;

    public static final int tv_trip_fee=0x7f09079f;

    public static final int tv_trip_members_text=0x7f0907a0;

    public static final int tv_trip_name=0x7f0907a1;

    public static final int tv_trip_name_tips=0x7f0907a2;

    public static final int tv_trip_num=0x7f0907a3;

    public static final int tv_trip_remark=0x7f0907a4;

    public static final int tv_trip_remark_text=0x7f0907a5;

    public static final int tv_trip_way=0x7f0907a6;

    public static final int tv_tv_actual_pay=0x7f0907a7;

    public static final int tv_unit=0x7f0907ac;

    public static final int tv_user_comment=0x7f0907ad;

    public static final int tv_user_comment_time=0x7f0907ae;

    public static final int tv_user_name=0x7f0907af;

    public static final int tv_user_name_lin=0x7f0907b0;

    public static final int tv_user_name_text=0x7f0907b1;

    public static final int tv_user_sign=0x7f0907b2;

    public static final int tv_version=0x7f0907b3;

    public static final int tv_wechatpay_text=0x7f0907b4;

    public static final int tv_wx_name=0x7f0907b5;

    public static final int tv_xitong_content=0x7f0907b6;

    public static final int tv_xitong_time=0x7f0907b7;

    public static final int tv_xitong_titel=0x7f0907b8;

    public static final int tvb_title=0x7f0907b9;

    public static final int v_gradient_bg=0x7f0907e6;

    public static final int v_line=0x7f0907e7;

    public static final int view_gradient=0x7f0907f5;

    public static final int view_line=0x7f0907f6;

    public static final int view_line_1=0x7f0907f7;

    public static final int view_line_bottom=0x7f0907f8;

    public static final int view_line_location=0x7f0907f9;

    public static final int view_line_people=0x7f0907fa;

    public static final int view_line_time=0x7f0907fb;

    public static final int view_line_top=0x7f0907fc;

    public static final int view_pager=0x7f090800;

    public static final int view_separator=0x7f090801;

    public static final int vp_content=0x7f09080f;

    public static final int vp_main=0x7f090811;

    public static final int web_progressbar=0x7f090814;

    public static final int webview=0x7f090815;

    public static final int wp_choose=0x7f090822;

    public static final int yuanyin_lin=0x7f09082a;

    public static final int yuanyin_text=0x7f09082b;

    private id() {}
  }

  public static final class layout {
    public static final int activity_about=0x7f0c001c;

    public static final int activity_account_bind=0x7f0c001d;

    public static final int activity_complete_information=0x7f0c001f;

    public static final int activity_edit_note_catalog=0x7f0c0020;

    public static final int activity_edit_note_section=0x7f0c0021;

    public static final int activity_fans_and_follows=0x7f0c0023;

    public static final int activity_goods_detail=0x7f0c0024;

    public static final int activity_hot_topic_detail=0x7f0c0027;

    public static final int activity_hot_topic_list=0x7f0c0028;

    public static final int activity_hotel_detail=0x7f0c0029;

    public static final int activity_hotel_home=0x7f0c002a;

    public static final int activity_humanface_webview=0x7f0c002b;

    public static final int activity_lkl_webview=0x7f0c002f;

    public static final int activity_login=0x7f0c0030;

    public static final int activity_main=0x7f0c0031;

    public static final int activity_mine_coupons=0x7f0c0033;

    public static final int activity_mine_setting=0x7f0c0034;

    public static final int activity_mine_setting_edit=0x7f0c0035;

    public static final int activity_moment_detail=0x7f0c0036;

    public static final int activity_note_comment_list=0x7f0c0037;

    public static final int activity_note_detail=0x7f0c0038;

    public static final int activity_order_apply_refund=0x7f0c0039;

    public static final int activity_order_appraise=0x7f0c003a;

    public static final int activity_order_detail=0x7f0c003b;

    public static final int activity_order_list=0x7f0c003c;

    public static final int activity_order_new_refund=0x7f0c003d;

    public static final int activity_partner_comment_list=0x7f0c003e;

    public static final int activity_partner_detail=0x7f0c003f;

    public static final int activity_personal_home=0x7f0c0040;

    public static final int activity_poi_search=0x7f0c0041;

    public static final int activity_publish_note=0x7f0c0042;

    public static final int activity_publish_trip_partner=0x7f0c0043;

    public static final int activity_pulish_moment=0x7f0c0044;

    public static final int activity_search=0x7f0c0045;

    public static final int activity_search_hotel_list=0x7f0c0046;

    public static final int activity_select_city=0x7f0c0047;

    public static final int activity_select_meet_city=0x7f0c0048;

    public static final int activity_select_service_city=0x7f0c0049;

    public static final int activity_set_person_idcard=0x7f0c004b;

    public static final int activity_set_phone_new_num=0x7f0c004c;

    public static final int activity_set_phone_num=0x7f0c004d;

    public static final int activity_set_toauth=0x7f0c004e;

    public static final int activity_shop_detail=0x7f0c004f;

    public static final int activity_shop_list=0x7f0c0050;

    public static final int activity_strate_webview=0x7f0c0051;

    public static final int activity_strategy_drive=0x7f0c0052;

    public static final int activity_strategy_drivesecond=0x7f0c0053;

    public static final int activity_submit_order=0x7f0c0054;

    public static final int activity_trip_classic_detail=0x7f0c0055;

    public static final int activity_trip_comment_list=0x7f0c0056;

    public static final int activity_trip_detail=0x7f0c0057;

    public static final int activity_trip_topic_hot_detail=0x7f0c0058;

    public static final int activity_trip_topic_hot_list=0x7f0c0059;

    public static final int activity_user_report=0x7f0c005a;

    public static final int activity_verify_code=0x7f0c005b;

    public static final int activity_webview=0x7f0c005c;

    public static final int activity_welcome=0x7f0c005d;

    public static final int dialog_favor=0x7f0c00bf;

    public static final int dialog_nearby_filter=0x7f0c00c3;

    public static final int dialog_note_city_choose=0x7f0c00c4;

    public static final int dialog_note_go_date_choose=0x7f0c00c5;

    public static final int dialog_note_input=0x7f0c00c6;

    public static final int dialog_note_meet_city_choose=0x7f0c00c7;

    public static final int dialog_trip_classic_activity_order=0x7f0c00cc;

    public static final int fragment_find_partner=0x7f0c00dd;

    public static final int fragment_goods_comment=0x7f0c00de;

    public static final int fragment_goods_detail=0x7f0c00df;

    public static final int fragment_group_chat_list=0x7f0c00e0;

    public static final int fragment_mine=0x7f0c00e1;

    public static final int fragment_mine_coupons=0x7f0c00e2;

    public static final int fragment_mine_find_partner=0x7f0c00e3;

    public static final int fragment_mine_moment=0x7f0c00e4;

    public static final int fragment_mine_note=0x7f0c00e5;

    public static final int fragment_mine_trip=0x7f0c00e6;

    public static final int fragment_moment=0x7f0c00e7;

    public static final int fragment_msg=0x7f0c00e8;

    public static final int fragment_nearby_people=0x7f0c00e9;

    public static final int fragment_note=0x7f0c00ea;

    public static final int fragment_notice=0x7f0c00eb;

    public static final int fragment_notification=0x7f0c00ec;

    public static final int fragment_order_list=0x7f0c00ed;

    public static final int fragment_search_service=0x7f0c00ee;

    public static final int fragment_search_travels=0x7f0c00ef;

    public static final int fragment_search_trip=0x7f0c00f0;

    public static final int fragment_service=0x7f0c00f1;

    public static final int fragment_shop_preferential=0x7f0c00f2;

    public static final int fragment_square=0x7f0c00f3;

    public static final int fragment_strategy=0x7f0c00f4;

    public static final int fragment_strategy_delicious_food=0x7f0c00f5;

    public static final int fragment_strategy_play=0x7f0c00f6;

    public static final int fragment_strategy_self_drive=0x7f0c00f7;

    public static final int fragment_trip=0x7f0c00f8;

    public static final int fragment_trip_route_detail_note=0x7f0c00f9;

    public static final int fragment_trip_route_detail_site=0x7f0c00fa;

    public static final int fragment_webview=0x7f0c00fb;

    public static final int item_add_image=0x7f0c0117;

    public static final int item_city=0x7f0c0119;

    public static final int item_comment=0x7f0c011a;

    public static final int item_comment_reply=0x7f0c011b;

    public static final int item_coupon=0x7f0c011c;

    public static final int item_dialog_note_city=0x7f0c011e;

    public static final int item_fans_and_follows=0x7f0c0121;

    public static final int item_find_partner=0x7f0c0122;

    public static final int item_goods=0x7f0c0123;

    public static final int item_goods_comment=0x7f0c0124;

    public static final int item_goods_pintuan=0x7f0c0125;

    public static final int item_goods_sku_date=0x7f0c0126;

    public static final int item_hot_topic=0x7f0c0127;

    public static final int item_hotel=0x7f0c0128;

    public static final int item_hotel_goods=0x7f0c0129;

    public static final int item_list_drop_down=0x7f0c012a;

    public static final int item_meet_city=0x7f0c012b;

    public static final int item_meet_city_parent=0x7f0c012c;

    public static final int item_mine_find_partner=0x7f0c012d;

    public static final int item_mine_moment=0x7f0c012e;

    public static final int item_mine_note=0x7f0c012f;

    public static final int item_mine_trip=0x7f0c0130;

    public static final int item_moment=0x7f0c0131;

    public static final int item_moment_topic=0x7f0c0132;

    public static final int item_nearby_people=0x7f0c0134;

    public static final int item_note=0x7f0c0135;

    public static final int item_note_catalog=0x7f0c0136;

    public static final int item_note_city=0x7f0c0137;

    public static final int item_note_section=0x7f0c0138;

    public static final int item_note_section_add_image=0x7f0c0139;

    public static final int item_note_section_picture=0x7f0c013a;

    public static final int item_notification_conten=0x7f0c013b;

    public static final int item_notification_titel=0x7f0c013c;

    public static final int item_order=0x7f0c013d;

    public static final int item_order_buy_info=0x7f0c013e;

    public static final int item_order_hotel_live_info=0x7f0c013f;

    public static final int item_order_qrcode=0x7f0c0140;

    public static final int item_partner_member=0x7f0c0141;

    public static final int item_picture=0x7f0c0142;

    public static final int item_poi_search_result=0x7f0c0143;

    public static final int item_refund_reason=0x7f0c0144;

    public static final int item_route_detail_picture=0x7f0c0145;

    public static final int item_route_site=0x7f0c0146;

    public static final int item_search_strategy=0x7f0c0147;

    public static final int item_select_meet_city=0x7f0c0148;

    public static final int item_select_meet_city_hot=0x7f0c0149;

    public static final int item_select_reason=0x7f0c014a;

    public static final int item_select_service_city=0x7f0c014b;

    public static final int item_service_goods1=0x7f0c014c;

    public static final int item_service_goods2=0x7f0c014d;

    public static final int item_service_goods3=0x7f0c014e;

    public static final int item_service_goods4=0x7f0c014f;

    public static final int item_service_tab=0x7f0c0150;

    public static final int item_shop=0x7f0c0151;

    public static final int item_shop_coupons=0x7f0c0152;

    public static final int item_shop_goods=0x7f0c0153;

    public static final int item_simple_goods_list=0x7f0c0154;

    public static final int item_strategy_city=0x7f0c0155;

    public static final int item_strategy_drive_second=0x7f0c0156;

    public static final int item_strategy_item1=0x7f0c0157;

    public static final int item_strategy_item3=0x7f0c0158;

    public static final int item_strategy_select_textview=0x7f0c0159;

    public static final int item_strategy_self_drive=0x7f0c015a;

    public static final int item_topic=0x7f0c015b;

    public static final int item_travel_around=0x7f0c015c;

    public static final int item_trip=0x7f0c015d;

    public static final int item_trip_classic=0x7f0c015e;

    public static final int item_trip_classic_pic=0x7f0c015f;

    public static final int item_trip_hot=0x7f0c0160;

    public static final int item_trip_hot_top=0x7f0c0161;

    public static final int item_trip_member=0x7f0c0162;

    public static final int item_trip_picture=0x7f0c0163;

    public static final int item_trip_topic_list=0x7f0c0164;

    public static final int item_trip_way=0x7f0c0165;

    public static final int kd_enet_tab_item=0x7f0c0166;

    public static final int layout_add_publish_menu=0x7f0c0167;

    public static final int layout_add_trip_bottom=0x7f0c0168;

    public static final int layout_choose_picker=0x7f0c016d;

    public static final int layout_handle_apply_trip_bottom=0x7f0c0173;

    public static final int layout_hotel_distance_filter_view=0x7f0c0174;

    public static final int layout_hotel_price_filter_view=0x7f0c0175;

    public static final int layout_hotel_submit_order_bottom=0x7f0c0176;

    public static final int layout_hotel_tags_filter_view=0x7f0c0177;

    public static final int layout_leave_team_trip_bottom=0x7f0c017f;

    public static final int layout_main_bottom_indicator=0x7f0c0180;

    public static final int layout_pick_out_member_trip_bottom=0x7f0c0182;

    public static final int layout_search_hotel_list=0x7f0c0185;

    public static final int layout_select_partner_city_bottom=0x7f0c0186;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f0e0000;

    public static final int ic_launcher_foreground=0x7f0e0001;

    public static final int ic_launcher_round=0x7f0e0002;

    public static final int icon_chufadi=0x7f0e0003;

    public static final int icon_city_add=0x7f0e0004;

    public static final int icon_fangdajing_new=0x7f0e0005;

    public static final int icon_jianrenshu=0x7f0e0006;

    public static final int icon_jihedi=0x7f0e0007;

    public static final int icon_jiheshijian=0x7f0e0008;

    public static final int icon_launcher=0x7f0e0009;

    public static final int icon_people=0x7f0e000a;

    public static final int icon_sanjiao_orange=0x7f0e000b;

    public static final int icon_top_bag=0x7f0e000c;

    public static final int icon_vacancy=0x7f0e000d;

    private mipmap() {}
  }

  public static final class raw {
    public static final int video_launcher=0x7f100000;

    private raw() {}
  }

  public static final class string {
    public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E=0x7f110147;

    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=0x7f110148;

    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034=0x7f110149;

    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9=0x7f11014a;

    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=0x7f11014b;

    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=0x7f11014c;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=0x7f11014d;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=0x7f11014e;

    public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD=0x7f11014f;

    public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35=0x7f110150;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=0x7f110151;

    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=0x7f110152;

    public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18=0x7f110153;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=0x7f110154;

    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=0x7f110155;

    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=0x7f110156;

    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=0x7f110157;

    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=0x7f110158;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=0x7f110159;

    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B=0x7f11015a;

    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F=0x7f11015b;

    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B=0x7f11015c;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=0x7f11015d;

    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=0x7f11015e;

    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=0x7f11015f;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=0x7f110160;

    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=0x7f110161;

    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=0x7f110162;

    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=0x7f110163;

    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952=0x7f110164;

    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD=0x7f110165;

    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151=0x7f110166;

    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=0x7f110167;

    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=0x7f110168;

    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=0x7f110169;

    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA=0x7f11016a;

    public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3=0x7f11016b;

    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=0x7f11016c;

    public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C=0x7f11016d;

    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19=0x7f11016e;

    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0=0x7f11016f;

    public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865=0x7f110170;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=0x7f110171;

    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E=0x7f110172;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC=0x7f110173;

    public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D=0x7f110174;

    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004=0x7f110175;

    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666=0x7f110176;

    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E=0x7f110177;

    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5=0x7f110178;

    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=0x7f110179;

    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=0x7f11017a;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F=0x7f11017b;

    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168=0x7f11017c;

    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633=0x7f11017d;

    public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D=0x7f11017e;

    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767=0x7f11017f;

    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862=0x7f110180;

    public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5=0x7f110181;

    public static final int app_name=0x7f110189;

    public static final int text_about_tip=0x7f110458;

    public static final int text_about_us=0x7f110459;

    public static final int text_about_version=0x7f11045a;

    public static final int text_account_bind=0x7f11045b;

    public static final int text_account_disable=0x7f11045c;

    public static final int text_add_content=0x7f11045d;

    public static final int text_add_page_pic=0x7f11045e;

    public static final int text_add_section=0x7f11045f;

    public static final int text_agree=0x7f110460;

    public static final int text_apply_refund=0x7f110461;

    public static final int text_apply_refund_success=0x7f110462;

    public static final int text_appraise_order=0x7f110463;

    public static final int text_balance_num=0x7f110464;

    public static final int text_birthday=0x7f110465;

    public static final int text_bottom_indicator_club=0x7f110466;

    public static final int text_bottom_indicator_mine=0x7f110467;

    public static final int text_bottom_indicator_msg=0x7f110468;

    public static final int text_bottom_indicator_service=0x7f110469;

    public static final int text_bottom_indicator_square=0x7f11046a;

    public static final int text_bottom_indicator_trip=0x7f11046b;

    public static final int text_buy_service=0x7f11046c;

    public static final int text_cancle=0x7f11046d;

    public static final int text_cancle_order=0x7f11046e;

    public static final int text_catalog=0x7f11046f;

    public static final int text_choose_go_date=0x7f110470;

    public static final int text_classic=0x7f110471;

    public static final int text_collect=0x7f110472;

    public static final int text_complete=0x7f110473;

    public static final int text_confirm_cancle=0x7f110474;

    public static final int text_confirm_delete=0x7f110475;

    public static final int text_confirm_delete_order=0x7f110476;

    public static final int text_coupon=0x7f110477;

    public static final int text_customer_service=0x7f110478;

    public static final int text_delete_order=0x7f110479;

    public static final int text_delete_order_unable_recover=0x7f11047a;

    public static final int text_delete_section=0x7f11047b;

    public static final int text_delete_success=0x7f11047c;

    public static final int text_discount=0x7f11047d;

    public static final int text_distance=0x7f11047e;

    public static final int text_drive_times=0x7f11047f;

    public static final int text_expired_login_tip=0x7f110480;

    public static final int text_fans=0x7f110481;

    public static final int text_fans_list=0x7f110482;

    public static final int text_favor=0x7f110483;

    public static final int text_female=0x7f110484;

    public static final int text_filter_nearby=0x7f110485;

    public static final int text_find_online_tip=0x7f110486;

    public static final int text_fold=0x7f110487;

    public static final int text_follow=0x7f110488;

    public static final int text_follows_list=0x7f110489;

    public static final int text_get_sms_code=0x7f11048a;

    public static final int text_goods_buy_count=0x7f11048b;

    public static final int text_guidance=0x7f11048c;

    public static final int text_hot_note=0x7f11048d;

    public static final int text_i_know=0x7f11048e;

    public static final int text_input_city=0x7f11048f;

    public static final int text_input_note_city=0x7f110490;

    public static final int text_input_number=0x7f110491;

    public static final int text_input_phone_number=0x7f110492;

    public static final int text_is_cancel_trip=0x7f110493;

    public static final int text_login_country_code=0x7f110494;

    public static final int text_login_protocol=0x7f110495;

    public static final int text_login_sub_title=0x7f110496;

    public static final int text_login_tip=0x7f110497;

    public static final int text_login_title=0x7f110498;

    public static final int text_logout=0x7f110499;

    public static final int text_lvda=0x7f11049a;

    public static final int text_male=0x7f11049b;

    public static final int text_map_navigation=0x7f11049c;

    public static final int text_mine_setting=0x7f11049d;

    public static final int text_next=0x7f11049e;

    public static final int text_nick_name=0x7f11049f;

    public static final int text_not_use=0x7f1104a0;

    public static final int text_note_catalog=0x7f1104a1;

    public static final int text_note_catalog_tip=0x7f1104a2;

    public static final int text_note_detail=0x7f1104a3;

    public static final int text_note_recommend=0x7f1104a4;

    public static final int text_order_cancel=0x7f1104a5;

    public static final int text_order_complete=0x7f1104a6;

    public static final int text_order_wait_pay=0x7f1104a7;

    public static final int text_order_wait_pay_verification=0x7f1104a8;

    public static final int text_other_login_tip=0x7f1104a9;

    public static final int text_pay_order=0x7f1104aa;

    public static final int text_permission_camera_dialog_alert=0x7f1104ab;

    public static final int text_permission_camera_reason=0x7f1104ac;

    public static final int text_permission_camera_reason_title=0x7f1104ad;

    public static final int text_permission_mic_dialog_alert=0x7f1104ae;

    public static final int text_permission_mic_reason=0x7f1104af;

    public static final int text_permission_mic_reason_title=0x7f1104b0;

    public static final int text_permission_storage_dialog_alert=0x7f1104b1;

    public static final int text_permission_storage_reason=0x7f1104b2;

    public static final int text_permission_storage_reason_title=0x7f1104b3;

    public static final int text_phone=0x7f1104b4;

    public static final int text_phone_code=0x7f1104b5;

    public static final int text_please_choose_birthday=0x7f1104b6;

    public static final int text_please_choose_go_city=0x7f1104b7;

    public static final int text_please_choose_go_date=0x7f1104b8;

    public static final int text_please_choose_go_return_date=0x7f1104b9;

    public static final int text_please_choose_meet_city=0x7f1104ba;

    public static final int text_please_choose_meet_time=0x7f1104bb;

    public static final int text_please_choose_note_city=0x7f1104bc;

    public static final int text_please_choose_return_city=0x7f1104bd;

    public static final int text_please_choose_three_pic=0x7f1104be;

    public static final int text_please_choose_time=0x7f1104bf;

    public static final int text_please_choose_trip_avg=0x7f1104c0;

    public static final int text_please_choose_trip_fee=0x7f1104c1;

    public static final int text_please_choose_trip_num=0x7f1104c2;

    public static final int text_please_choose_trip_way=0x7f1104c3;

    public static final int text_please_input_address=0x7f1104c4;

    public static final int text_please_input_code=0x7f1104c5;

    public static final int text_please_input_content=0x7f1104c6;

    public static final int text_please_input_go_days=0x7f1104c7;

    public static final int text_please_input_moment=0x7f1104c8;

    public static final int text_please_input_new_phone=0x7f1104c9;

    public static final int text_please_input_nick_name=0x7f1104ca;

    public static final int text_please_input_note_price=0x7f1104cb;

    public static final int text_please_input_person_idcard=0x7f1104cc;

    public static final int text_please_input_person_name=0x7f1104cd;

    public static final int text_please_input_phone=0x7f1104ce;

    public static final int text_please_input_real_perseon_title=0x7f1104cf;

    public static final int text_please_input_real_perseonmsg=0x7f1104d0;

    public static final int text_please_input_remark=0x7f1104d1;

    public static final int text_please_input_sign=0x7f1104d2;

    public static final int text_please_input_title=0x7f1104d3;

    public static final int text_please_person_idcard=0x7f1104d4;

    public static final int text_please_person_name=0x7f1104d5;

    public static final int text_protocol=0x7f1104d6;

    public static final int text_protocol_dialog_tip=0x7f1104d7;

    public static final int text_publish=0x7f1104d8;

    public static final int text_publish_moment=0x7f1104d9;

    public static final int text_publish_note=0x7f1104da;

    public static final int text_publish_trip=0x7f1104db;

    public static final int text_receive=0x7f1104dc;

    public static final int text_received=0x7f1104dd;

    public static final int text_register_now=0x7f1104de;

    public static final int text_remaining_sum=0x7f1104df;

    public static final int text_repeat_login_tip=0x7f1104e0;

    public static final int text_resend_code=0x7f1104e1;

    public static final int text_rmb=0x7f1104e2;

    public static final int text_rmb_yuan=0x7f1104e3;

    public static final int text_save=0x7f1104e4;

    public static final int text_say_hi=0x7f1104e5;

    public static final int text_search_poi=0x7f1104e6;

    public static final int text_see_more_coupons=0x7f1104e7;

    public static final int text_select_city=0x7f1104e8;

    public static final int text_select_service_city=0x7f1104e9;

    public static final int text_send_code_to_phone_tip=0x7f1104ea;

    public static final int text_set_person_idcard=0x7f1104eb;

    public static final int text_set_person_phone=0x7f1104ec;

    public static final int text_set_phone_num=0x7f1104ed;

    public static final int text_set_phone_num_tip=0x7f1104ee;

    public static final int text_sex=0x7f1104ef;

    public static final int text_sex_1=0x7f1104f0;

    public static final int text_sex_2=0x7f1104f1;

    public static final int text_shop_business_time=0x7f1104f2;

    public static final int text_shoplist_title=0x7f1104f3;

    public static final int text_sold_count=0x7f1104f4;

    public static final int text_submit_order=0x7f1104f5;

    public static final int text_topic_browse_count=0x7f1104f6;

    public static final int text_topic_hot=0x7f1104f7;

    public static final int text_topic_moment_count=0x7f1104f8;

    public static final int text_total=0x7f1104f9;

    public static final int text_trip_best_times=0x7f1104fa;

    public static final int text_trip_city_tip=0x7f1104fb;

    public static final int text_trip_classic_activity_order_tip=0x7f1104fc;

    public static final int text_trip_days=0x7f1104fd;

    public static final int text_trip_miles=0x7f1104fe;

    public static final int text_unlimited=0x7f1104ff;

    public static final int text_user_cancel_dialog_tip=0x7f110500;

    public static final int text_user_cancel_dialog_title=0x7f110501;

    public static final int text_user_report=0x7f110502;

    public static final int text_user_sign=0x7f110503;

    public static final int text_wait_longer=0x7f110504;

    private string() {}
  }

  public static final class style {
    public static final int Theme_LvDa=0x7f120249;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules=0x7f140000;

    public static final int data_extraction_rules=0x7f140001;

    private xml() {}
  }
}
