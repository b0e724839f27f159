package com.qualetro.mychat;

import androidx.databinding.DataBinderMapper;

// Integer constants that identify each layout.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values start at 1 and mostly rise by one in declaration order. The names are listed close to
   * alphabetically, and only the value identifies a layout. A new name placed among these keeps
   * whatever number it is given. Each value must differ from every other one here, because two
   * names sharing a number could not be told apart by value.
   */
  private static final int LAYOUT_ACTIVITYCOMMUNITY = 1;

  private static final int LAYOUT_ACTIVITYDCCOMMUNITY = 2;

  private static final int LAYOUT_ACTIVITYFULLSCANNER = 3;

  private static final int LAYOUT_ACTIVITYSCANNER = 4;

  private static final int LAYOUT_ALERTAPPREFRESH = 5;

  private static final int LAYOUT_ALERTCMENOTACCESSIBLEMODULE = 6;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMATIONINACTIVATECOMMUNITY = 7;

  private static final int LAYOUT_BOTTOMSHEETREJECTJOINREQUEST = 8;

  private static final int LAYOUT_BOTTOMSHEETWITHDRAWJOINREQUEST = 9;

  private static final int LAYOUT_CREATEMSGSTORY = 10;

  private static final int LAYOUT_CREATESTORYTAGUSERFRAGMENT = 11;

  private static final int LAYOUT_DCABOUTCHANNEL = 12;

  private static final int LAYOUT_DCABOUTSPEAKERFRAGMENT = 13;

  private static final int LAYOUT_DCACTIVITYFRAME = 14;

  private static final int LAYOUT_DCACTIVITYPLAYER = 15;

  private static final int LAYOUT_DCADAPTERASSOCIATIONFEED = 16;

  private static final int LAYOUT_DCADAPTERAUTOCOMMENTITEM = 17;

  private static final int LAYOUT_DCADAPTERAUTOFIELDVIEW = 18;

  private static final int LAYOUT_DCADAPTERCOMMUNITYCARD = 19;

  private static final int LAYOUT_DCADAPTERCOMMUNITYFEED = 20;

  private static final int LAYOUT_DCADAPTERCOMMUNITYLIST = 21;

  private static final int LAYOUT_DCADAPTERCOMMUNITYMEMBER = 22;

  private static final int LAYOUT_DCADAPTERCONNECTIONRECEIVED = 23;

  private static final int LAYOUT_DCADAPTERCREATEGROUP = 24;

  private static final int LAYOUT_DCADAPTEREVENTMEDIAFULLSCREEN = 25;

  private static final int LAYOUT_DCADAPTERFEED = 26;

  private static final int LAYOUT_DCADAPTERFEEDCOMMENT = 27;

  private static final int LAYOUT_DCADAPTERFEEDPOLL = 28;

  private static final int LAYOUT_DCADAPTERFESTIVEHEALTHCARD = 29;

  private static final int LAYOUT_DCADAPTERFOOTERVIEW = 30;

  private static final int LAYOUT_DCADAPTERFORMFIELDTYPE = 31;

  private static final int LAYOUT_DCADAPTERGRSTORYCARD = 32;

  private static final int LAYOUT_DCADAPTERHEADERVIEW = 33;

  private static final int LAYOUT_DCADAPTERHEALTHCARD = 34;

  private static final int LAYOUT_DCADAPTERHEALTHCARDDEFAULT = 35;

  private static final int LAYOUT_DCADAPTERHEALTHCARDEDITABLE = 36;

  private static final int LAYOUT_DCADAPTERLIVEFULLSCREENCOMMENT = 37;

  private static final int LAYOUT_DCADAPTERNOGRSTORY = 38;

  private static final int LAYOUT_DCADAPTERPUBLICCOMMUNITYCARD = 39;

  private static final int LAYOUT_DCADAPTERPUBLICCOMMUNITYLIST = 40;

  private static final int LAYOUT_DCADAPTERSAVEDTAB = 41;

  private static final int LAYOUT_DCADAPTERSEARCHOTHER = 42;

  private static final int LAYOUT_DCADAPTERSELECTMEDIADAYS = 43;

  private static final int LAYOUT_DCADAPTERSHARECONNECTION = 44;

  private static final int LAYOUT_DCADAPTERSPEAKERTIMING = 45;

  private static final int LAYOUT_DCADAPTERSPECIALITY = 46;

  private static final int LAYOUT_DCADAPTERUPLOADDOCIMAGE = 47;

  private static final int LAYOUT_DCADAPTERUPLOADDOCUMENT = 48;

  private static final int LAYOUT_DCADAPTERUPLOADDOCUMENTHEADER = 49;

  private static final int LAYOUT_DCADAPTERUSER = 50;

  private static final int LAYOUT_DCADAPTERUSERCOMMUNITY = 51;

  private static final int LAYOUT_DCADAPTERUSERCOMMUNITYPENDING = 52;

  private static final int LAYOUT_DCADAPTERWEBINARCOMMENT = 53;

  private static final int LAYOUT_DCADDFEEDADAPTER = 54;

  private static final int LAYOUT_DCADDSKPPOINTSFRAGMENT = 55;

  private static final int LAYOUT_DCALERTLOADINGDIALOG = 56;

  private static final int LAYOUT_DCASSOCIATIONPAGERDIALOG = 57;

  private static final int LAYOUT_DCAUTOCOMMENTSUGGESTION = 58;

  private static final int LAYOUT_DCBANNERPAGERADAPTER = 59;

  private static final int LAYOUT_DCBANNERPAGERFRAGMENT = 60;

  private static final int LAYOUT_DCBLANKLAYOUT = 61;

  private static final int LAYOUT_DCBOOKMARKACTIVITY = 62;

  private static final int LAYOUT_DCBOTTOMSHEETCOUNTRYLISTFRAGMENT = 63;

  private static final int LAYOUT_DCBOTTOMSHEETLANGUAGELISTFRAGMENT = 64;

  private static final int LAYOUT_DCBOTTOMSHEETLISTFRAGMENT = 65;

  private static final int LAYOUT_DCBOTTOMSHEETVIDEOLISTFRAGMENT = 66;

  private static final int LAYOUT_DCCALENDEREVENTADAPTER = 67;

  private static final int LAYOUT_DCCALENDERFRAGMENT = 68;

  private static final int LAYOUT_DCCALENDERSUBLISTFRAGMENT = 69;

  private static final int LAYOUT_DCCAPTIONTHANKSDIALOG = 70;

  private static final int LAYOUT_DCCHANNELABOUTUSFRAGMENT = 71;

  private static final int LAYOUT_DCCHANNELADP = 72;

  private static final int LAYOUT_DCCHANNELADPFULLSCREEN = 73;

  private static final int LAYOUT_DCCHANNELCHILDADP = 74;

  private static final int LAYOUT_DCCHANNELCHILDFILTERADP = 75;

  private static final int LAYOUT_DCCHANNELDETAIL = 76;

  private static final int LAYOUT_DCCHANNELDETAILADAPTER = 77;

  private static final int LAYOUT_DCCHANNELEXPLOREADP = 78;

  private static final int LAYOUT_DCCHANNELFULLSCREENFRAGMENT = 79;

  private static final int LAYOUT_DCCHANNELMAINACTIVITY = 80;

  private static final int LAYOUT_DCCHANNELMAINFRAGMENT = 81;

  private static final int LAYOUT_DCCHANNELPARENTFILTERADP = 82;

  private static final int LAYOUT_DCCHANNELPHARMADETAIL = 83;

  private static final int LAYOUT_DCCHATADDGROUPMEMBERADP2 = 84;

  private static final int LAYOUT_DCCHATADDGROUPPARTICIPANT = 85;

  private static final int LAYOUT_DCCHATADDGROUPPARTICIPANTNEW = 86;

  private static final int LAYOUT_DCCHATBOTFRAGMENT = 87;

  private static final int LAYOUT_DCCHATBOTRECEIVERTEXT = 88;

  private static final int LAYOUT_DCCHATBOTSENDERTEXT = 89;

  private static final int LAYOUT_DCCHATCREATEGROUPFRAG = 90;

  private static final int LAYOUT_DCCHATEDITIMAGEACTIVITY = 91;

  private static final int LAYOUT_DCCHATEDITIMAGEFRAGMENT = 92;

  private static final int LAYOUT_DCCHATGROUPDETAILSHEET = 93;

  /**
   * At 448 this is far above its neighbours and is the largest value in the class. The run skips
   * it, so the next constant takes 94, not 449. Renumbering it to 94 would collide with
   * LAYOUT_DCCHATMESSAGEFRAGMENT.
   */
  private static final int LAYOUT_DCCHATGROUPEDITNAMEDIALOG = 448;

  private static final int LAYOUT_DCCHATMESSAGEFRAGMENT = 94;

  private static final int LAYOUT_DCCHATRECEIVERIMAGEMESSAGE = 95;

  private static final int LAYOUT_DCCHATRECEIVERTEXTMESSAGE = 96;

  private static final int LAYOUT_DCCHATSEARCHLISTACTIVITY = 97;

  private static final int LAYOUT_DCCHATSENDERIMAGEMESSAGE = 98;

  private static final int LAYOUT_DCCHATSENDERTEXTMESSAGE = 99;

  private static final int LAYOUT_DCCHATSYSTEMALERT = 100;

  private static final int LAYOUT_DCCHATTIME = 101;

  private static final int LAYOUT_DCCLINICALRESOURCEPLAYERVIEW = 102;

  private static final int LAYOUT_DCCLINICALRESOURCESDETAILADP = 103;

  private static final int LAYOUT_DCCLINICALRESOURCESDETAILFRAG = 104;

  private static final int LAYOUT_DCCLINICALRESOURCESLISTACTIVITY = 105;

  private static final int LAYOUT_DCCLINICALRESOURCESLISTADP = 106;

  private static final int LAYOUT_DCCLINICALRESOURCESLISTADPTOP = 107;

  private static final int LAYOUT_DCCLINICALRESOURCESLISTFRAG = 108;

  private static final int LAYOUT_DCCLINICALRESOURCESPLAYERWALKTHROUGHFRAGMENT = 109;

  private static final int LAYOUT_DCCMEADAPTERV15 = 110;

  private static final int LAYOUT_DCCMEADAPTERV20 = 111;

  private static final int LAYOUT_DCCMEADDOFFLINEHEADERADAPTER = 112;

  private static final int LAYOUT_DCCMECERTIFICATEADAPTER = 113;

  private static final int LAYOUT_DCCMECERTIFICATEDETAILFRAGMENT = 114;

  private static final int LAYOUT_DCCMEDETAILFRAGMENT = 115;

  private static final int LAYOUT_DCCMEFULLDETAILFRAGMENT = 116;

  private static final int LAYOUT_DCCMEIMAGEOPTIONPOPUP = 117;

  private static final int LAYOUT_DCCMELISTFRAGMENTV15 = 118;

  private static final int LAYOUT_DCCMEQUESTIONFRAGMENT = 119;

  private static final int LAYOUT_DCCMEQUESTIONPREVIEWADAPTER = 120;

  private static final int LAYOUT_DCCMEQUIZIMAGEOPTIONADAPTERNEW = 121;

  private static final int LAYOUT_DCCMEQUIZTEXTOPTIONADAPTER = 122;

  private static final int LAYOUT_DCCMERESULTFRAGMENT = 123;

  private static final int LAYOUT_DCCMEWATCHVIDEODIALOG = 124;

  private static final int LAYOUT_DCCOMMENTBOX = 125;

  private static final int LAYOUT_DCCOMMENTCARD = 126;

  private static final int LAYOUT_DCCOMMUNITYABOUT = 127;

  private static final int LAYOUT_DCCOMMUNITYADDREMOVEMEMBERSFRAGMENT = 128;

  private static final int LAYOUT_DCCOMMUNITYADVANCESETTINGS = 129;

  private static final int LAYOUT_DCCOMMUNITYCREATEANDLISTFRAGMENT = 130;

  private static final int LAYOUT_DCCOMMUNITYCREATENEWFRAGMENT = 131;

  private static final int LAYOUT_DCCOMMUNITYDETAILFRAGMENT = 132;

  private static final int LAYOUT_DCCOMMUNITYEXISTINGUSERSFRAGMENT = 133;

  private static final int LAYOUT_DCCOMMUNITYHEADER = 134;

  private static final int LAYOUT_DCCOMMUNITYINVITEDOCTORSFRAGMENT = 135;

  private static final int LAYOUT_DCCOMMUNITYLISTFRAGMENT = 136;

  private static final int LAYOUT_DCCOMMUNITYPUBLICADAPTER = 137;

  private static final int LAYOUT_DCCOMMUNITYREVIEWMEMBERSFRAGMENT = 138;

  private static final int LAYOUT_DCCOMMUNITYSEARCHADAPTER = 139;

  private static final int LAYOUT_DCCOMPLETEPROFILECARD = 140;

  private static final int LAYOUT_DCCONGRATULATIONSCREENFRAGMENT = 141;

  private static final int LAYOUT_DCCONNECTIONACTIVITY = 142;

  private static final int LAYOUT_DCCONNECTIONCOUNTHEADER = 143;

  private static final int LAYOUT_DCCONNECTIONLISTFRAGMENT = 144;

  private static final int LAYOUT_DCCONNECTIONNUDGE = 145;

  private static final int LAYOUT_DCCONNECTIONPENDINGWITHSUGGESTION = 146;

  private static final int LAYOUT_DCCONNECTIONREQUESTSENTFRAGMENT = 147;

  private static final int LAYOUT_DCCONNECTIONSUBLISTFRAGMENT = 148;

  private static final int LAYOUT_DCCOUNTRYDIALOGADAPTER = 149;

  private static final int LAYOUT_DCDELETEPROFILEFRAGMENT = 150;

  private static final int LAYOUT_DCDELETEREASONSFRAGMENT = 151;

  private static final int LAYOUT_DCDIALOGADAPTER = 152;

  private static final int LAYOUT_DCDIALOGADAPTERLANGUAGEFULLSCREEN = 153;

  private static final int LAYOUT_DCDIALOGADAPTERPOSTINGBY = 154;

  private static final int LAYOUT_DCDIALOGADAPTERSELECTCOMMUNITY = 155;

  private static final int LAYOUT_DCDIALOGADAPTERSIMPLE = 156;

  private static final int LAYOUT_DCDIALOGADAPTERSPECIALITY = 157;

  private static final int LAYOUT_DCDIALOGADAPTERTHERAPEUTIC = 158;

  private static final int LAYOUT_DCDIALOGADAPTERTNC = 159;

  private static final int LAYOUT_DCDIALOGADAPTERUNIVERSITY = 160;

  private static final int LAYOUT_DCDIALOGADAPTERWEBINARREGISTRATIONFORM = 161;

  private static final int LAYOUT_DCDIALOGCLINICCONSENT = 162;

  private static final int LAYOUT_DCDIALOGCLINICPROGRESS = 163;

  private static final int LAYOUT_DCDIALOGCOUNTRYLIST = 164;

  private static final int LAYOUT_DCDIALOGEXITCOMMUNITY = 165;

  private static final int LAYOUT_DCDIALOGLISTFRAGMENT = 166;

  private static final int LAYOUT_DCDIALOGLISTNEWBOTTOMSHEETFRAGMENT = 167;

  private static final int LAYOUT_DCDIALOGLISTNEWFRAGMENT = 168;

  private static final int LAYOUT_DCDIALOGPRIVACYCOMMUNITY = 169;

  private static final int LAYOUT_DCDIALOGSPECIALITYNEWADAPTER = 170;

  private static final int LAYOUT_DCDIALOGTHERAPEUTICFRAGMENT = 171;

  private static final int LAYOUT_DCDIALOGTNCFRAGMENT = 172;

  private static final int LAYOUT_DCDIALOGWEBINARCONSENT = 173;

  private static final int LAYOUT_DCDOCDOWNLOADLISTFRAGMENT = 174;

  /**
   * 175 is skipped here, so the DCDOCTALK names hold 176 to 181. LAYOUT_DCDOCVIDEODETAILADAPTER,
   * declared after them, takes the skipped 175.
   */
  private static final int LAYOUT_DCDOCTALKADAPTER = 176;

  private static final int LAYOUT_DCDOCTALKDETAILFRAGMENTNEW = 177;

  private static final int LAYOUT_DCDOCTALKLISTFRAGMENT = 178;

  private static final int LAYOUT_DCDOCTALKRELATEDVIDEOADAPTER = 179;

  private static final int LAYOUT_DCDOCTALKSPEAKERDETAILFRAGMENT = 180;

  private static final int LAYOUT_DCDOCTALKVIDEOADAPTER = 181;

  /**
   * This is declared after 181 because its name sorts after the DCDOCTALK names. Its value, 175,
   * fills the gap left just before them, so the numbering stays free of gaps from 174 to 183.
   */
  private static final int LAYOUT_DCDOCVIDEODETAILADAPTER = 175;

  private static final int LAYOUT_DCDRUGDETAILWEBADAPTER = 182;

  private static final int LAYOUT_DCDRUGLISTADAPTER = 183;

  /**
   * Declaration order is not strictly alphabetical at this point. This constant holds 184 and
   * precedes LAYOUT_DCEDETAILINGACTIVITY at 185, so a name added here cannot infer its number from
   * its neighbours.
   */
  private static final int LAYOUT_DCEDETAILINGMISSINGFRAGMENT = 184;

  private static final int LAYOUT_DCEDETAILINGACTIVITY = 185;

  private static final int LAYOUT_DCEDITCOMMENTFRAGMENT = 186;

  private static final int LAYOUT_DCEDITORCHOICEADAPTER = 187;

  private static final int LAYOUT_DCEDITORCHOICEARTICLEADAPTER = 188;

  private static final int LAYOUT_DCEDITORCHOICECLINICALCASESADAPTER = 189;

  private static final int LAYOUT_DCEDITORCHOICEDETAILACTIVITY = 190;

  private static final int LAYOUT_DCEPHARMAADP = 191;

  private static final int LAYOUT_DCEPHARMACHANNEL = 192;

  private static final int LAYOUT_DCEPHARMACHANNELDETAIL = 193;

  private static final int LAYOUT_DCEPHARMACHANNELEXPANDABLEPARENT = 194;

  private static final int LAYOUT_DCEPHARMACHILDCHANNEL = 195;

  private static final int LAYOUT_DCEPHARMACHILDDRUGS = 196;

  /**
   * 201 is out of step with the 196 above and the 197 below. The DCEPHARMA item constants keep
   * their own run of 197 to 200, and the two fragment constants take 201 and 202 after that run
   * ends.
   */
  private static final int LAYOUT_DCEPHARMADETAILFRAGMENT = 201;

  private static final int LAYOUT_DCEPHARMADRUGS = 197;

  private static final int LAYOUT_DCEPHARMADRUGSGRIDITEM = 198;

  /**
   * 202 follows 201 above. Both fragment values are declared inside the 197 to 200 run rather than
   * after it.
   */
  private static final int LAYOUT_DCEPHARMALISTINGFRAGMENT = 202;

  private static final int LAYOUT_DCEPHARMASUBCHILDCHANNEL = 199;

  private static final int LAYOUT_DCEPHARMASUBCHILDDRUGS = 200;

  private static final int LAYOUT_DCEVENTACTIVITY = 203;

  private static final int LAYOUT_DCEVENTACTIVITYADAPTER = 204;

  private static final int LAYOUT_DCEVENTADAPTER = 205;

  private static final int LAYOUT_DCEVENTALLSESSIONCARD = 206;

  /**
   * 234 sits above 231, the last value shown in the run that begins at 203. The parent adapter
   * below keeps 207, and the list continues at 208 as if this name and
   * LAYOUT_DCEVENTATTENDANCESUBCHILDADP were absent.
   */
  private static final int LAYOUT_DCEVENTATTENDANCECHILDADP = 234;

  private static final int LAYOUT_DCEVENTATTENDANCEPARENTADP = 207;

  /**
   * 235 pairs with the 234 above. Among the constants here, 232 and 233 are unused between 231 and
   * these two.
   */
  private static final int LAYOUT_DCEVENTATTENDANCESUBCHILDADP = 235;

  private static final int LAYOUT_DCEVENTDAYSLIST = 208;

  private static final int LAYOUT_DCEVENTDAYSMEDIAADP = 209;

  private static final int LAYOUT_DCEVENTDAYSSESSIONADP = 210;

  private static final int LAYOUT_DCEVENTDETAILABOUTFRAGMENT = 211;

  private static final int LAYOUT_DCEVENTDETAILADAPTERMAIN = 212;

  private static final int LAYOUT_DCEVENTDETAILFRAGMENT = 213;

  private static final int LAYOUT_DCEVENTDETAILNEWFRAGMENT = 214;

  private static final int LAYOUT_DCEVENTENTERCOMMENT = 215;

  private static final int LAYOUT_DCEVENTFOLDERADP = 216;

  private static final int LAYOUT_DCEVENTHISTROY = 217;

  private static final int LAYOUT_DCEVENTHOMEFRAGMENT = 218;

  private static final int LAYOUT_DCEVENTMEDIAFULLSCREEN = 219;

  private static final int LAYOUT_DCEVENTMEDIALIST = 220;

  private static final int LAYOUT_DCEVENTMEDIALISTINGFRAGMENT = 221;

  private static final int LAYOUT_DCEVENTMEDIALISTINGITEM = 222;

  private static final int LAYOUT_DCEVENTMISCADAPTER = 223;

  private static final int LAYOUT_DCEVENTMYSTATSPOPUP = 224;

  private static final int LAYOUT_DCEVENTOTHERADAPTER = 225;

  private static final int LAYOUT_DCEVENTSCHEDULEFRAGMENT = 226;

  private static final int LAYOUT_DCEVENTSEARCHADAPTER = 227;

  private static final int LAYOUT_DCEVENTSELECTDAYS = 228;

  private static final int LAYOUT_DCEVENTSPEAKERLISTINGFRAGMENT = 229;

  private static final int LAYOUT_DCEVENTSPEAKERLISTINGITEM = 230;

  /**
   * 231 closes the run from 203. A new constant taking the next number would need 236, because 232
   * and 233 are free but 234 and 235 are already held by the attendance adapters above.
   */
  private static final int LAYOUT_DCEVENTSPONSORADAPTER = 231;

}
