package com.qualetro.mychat;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layouts to small internal ids for the data-binding framework that DataBinderMapper belongs
 * to. Each LAYOUT_ constant below is one of those ids, and every id must stay distinct, since a
 * repeated value would make two layouts look the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity 479 equals the largest id declared here, LAYOUT_WHITENEWTOOL = 479.
   * SparseIntArray grows on its own, so this is a sizing hint, not a limit. A lookup for a missing
   * key returns 0, and every id here is at least 232, so 0 never clashes with a real id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(479);

  /**
   * Ids in this block run from 232 up to 479. Some values are not used by any constant here, such
   * as 234, 235 and 448. The numbers do not follow the order of the constant names, so never
   * assign a value by a constant's position in the list.
   */
  private static final int LAYOUT_DCEVENTTABITEMFRAGMENT = 232;

  private static final int LAYOUT_DCEVENTVIRTUALBOOTHADAPTER = 233;

  private static final int LAYOUT_DCEXPLORECHILDADP = 236;

  private static final int LAYOUT_DCEXPLOREFRAGMENT = 237;

  private static final int LAYOUT_DCEXPLOREPARENTADP = 238;

  private static final int LAYOUT_DCFEEDMETAPREVIEW = 239;

  private static final int LAYOUT_DCFEEDMOREOPTIONSHEET = 240;

  private static final int LAYOUT_DCFEEDVP = 241;

  private static final int LAYOUT_DCFESTIVEMESSAGECARDFRAGMENT = 242;

  private static final int LAYOUT_DCFESTIVEMESSAGECARDSMALLSIZEFRAGMENT = 243;

  private static final int LAYOUT_DCFILTERCMEADAPTERV15 = 244;

  private static final int LAYOUT_DCFILTERSPECIALITYADAPTER = 245;

  private static final int LAYOUT_DCFIVECARDCUSTOM = 246;

  private static final int LAYOUT_DCFORWARDFLOWLISTITEM = 247;

  private static final int LAYOUT_DCFOURCARDCUSTOM = 248;

  private static final int LAYOUT_DCFRAGMENTASSOCIATIONPAGER = 249;

  private static final int LAYOUT_DCFRAGMENTBENEFITSPAGER = 250;

  private static final int LAYOUT_DCFRAGMENTCHAT = 251;

  private static final int LAYOUT_DCFRAGMENTCHATLIST = 252;

  private static final int LAYOUT_DCFRAGMENTDETAILLIST = 253;

  private static final int LAYOUT_DCFRAGMENTFEEDDETAIL = 254;

  private static final int LAYOUT_DCFRAGMENTFEEDPOSTEDIN = 255;

  private static final int LAYOUT_DCFRAGMENTFULLSCREENACTIVITY = 256;

  private static final int LAYOUT_DCFRAGMENTHOLDACTIVITY = 257;

  private static final int LAYOUT_DCFRAGMENTINVITECODE = 258;

  private static final int LAYOUT_DCFRAGMENTONBOARDINGGETSTARTED = 259;

  private static final int LAYOUT_DCFRAGMENTONBOARDINGREGISTERFORMV15 = 260;

  private static final int LAYOUT_DCFRAGMENTSELECTASSOCIATION = 261;

  private static final int LAYOUT_DCFRAGMENTSELECTPROFESSION1 = 262;

  private static final int LAYOUT_DCFRAGMENTUPLOADDOCUMENTV15 = 263;

  private static final int LAYOUT_DCGAMEADAPTER = 264;

  private static final int LAYOUT_DCGAMEADAPTERITEM = 265;

  private static final int LAYOUT_DCGAMEBANNERADAPTER = 266;

  private static final int LAYOUT_DCGAMEDETAILACTIVITY = 267;

  private static final int LAYOUT_DCGAMEDETAILFRAGMENT = 268;

  private static final int LAYOUT_DCGAMEFINALLEADERBOARD = 269;

  private static final int LAYOUT_DCGAMELEADERBOARDACTIVITY = 270;

  private static final int LAYOUT_DCGAMELEADERBOARDADAPTER = 271;

  private static final int LAYOUT_DCGAMENCPLISTINGACTIVITY = 272;

  private static final int LAYOUT_DCGENERICMASKING = 273;

  private static final int LAYOUT_DCGETSTARTEDPAGERFRAGMENT = 274;

  private static final int LAYOUT_DCGLOBALLOADING = 275;

  /**
   * The numbering skips from 275 to 278 here. The two constants declared after 282 take 276 and
   * 277, so declaration order and id order differ in this stretch.
   */
  private static final int LAYOUT_DCGRANDROUNDADAPTER = 278;

  private static final int LAYOUT_DCGRANDROUNDLIST = 279;

  private static final int LAYOUT_DCGRANDROUNDQUICKACTIONBAR = 280;

  private static final int LAYOUT_DCGROUPCHATCROPIMAGE = 281;

  private static final int LAYOUT_DCGROUPSELECTEDMEMBERADP = 282;

  /**
   * This id is 276, lower than the 278 to 282 declared just above it. Sorting these declarations
   * by value would move it; sorting them by name keeps it here.
   */
  private static final int LAYOUT_DCGRPHARMACHANNELDRUGADAPTER = 276;

  private static final int LAYOUT_DCGRTUTORIALFRAGMENT = 277;

  private static final int LAYOUT_DCHIGHPRIORITYINAPP = 283;

  private static final int LAYOUT_DCINAPPDIALOG = 284;

  private static final int LAYOUT_DCINFODESCRIPTIONDIALOG = 285;

  private static final int LAYOUT_DCINTERESTADP = 286;

  private static final int LAYOUT_DCINVITECODEINPUTDIALOG = 287;

  private static final int LAYOUT_DCINVITEPROFILELAYOUT = 288;

  /**
   * Both landing-screen ids, 449 and 450, sit between 288 and 289 in the listing. Give any new
   * constant a value not already used below, not the next number after its neighbour.
   */
  private static final int LAYOUT_DCLANDINGHOMESCREEN = 449;

  private static final int LAYOUT_DCLANDINGHOMESCREENV1 = 450;

  private static final int LAYOUT_DCLANGUAGEFULLSCREEN = 289;

  private static final int LAYOUT_DCLAYOUTDIALOG = 290;

  private static final int LAYOUT_DCLIKEDIALOGLIST = 291;

  private static final int LAYOUT_DCLISTFRAGMENT = 292;

  private static final int LAYOUT_DCMASTERSCREEN = 293;

  private static final int LAYOUT_DCMEDIAAUDIOLAYOUT = 294;

  private static final int LAYOUT_DCMEDIADOCUMENTLAYOUT = 295;

  private static final int LAYOUT_DCMEDIAFULLSCREEN = 296;

  private static final int LAYOUT_DCMEDIAFULLSCREENACTIVITY = 297;

  private static final int LAYOUT_DCMEDIAIMAGEHORIZONTALLAYOUT = 298;

  private static final int LAYOUT_DCMEDIAIMAGELAYOUT = 299;

  private static final int LAYOUT_DCMEDIAOVERLAY = 300;

  private static final int LAYOUT_DCMEDIAPAGERITEM = 301;

  private static final int LAYOUT_DCMEDIAVIDEOLAYOUT = 302;

  private static final int LAYOUT_DCMYCOMMUNITYADAPTER = 303;

  private static final int LAYOUT_DCMYVAULTMOREOPTIONADAPTER = 304;

  private static final int LAYOUT_DCMYVAULTTOTALPOINTADAPTER = 305;

  private static final int LAYOUT_DCNAVIGATIONHELPADP = 306;

  private static final int LAYOUT_DCNAVIGATIONITEMADPNEW = 307;

  private static final int LAYOUT_DCNCPLISTFRAGMENT = 308;

  private static final int LAYOUT_DCNEWCALENDERDATEADAPTER = 309;

  private static final int LAYOUT_DCNEWCALENDEREVENTADAPTER = 310;

  private static final int LAYOUT_DCNEWCALENDERFRAGMENT = 311;

  private static final int LAYOUT_DCNEWCALENDERTIMEADAPTER = 312;

  private static final int LAYOUT_DCNEWCONNECTIONLIST = 313;

  private static final int LAYOUT_DCNEWDRUGDETAILFRAGMENT = 314;

  private static final int LAYOUT_DCNEWDRUGLISTFRAGMENT = 315;

  private static final int LAYOUT_DCNEWEVENTHOMEFRAGMENT = 316;

  private static final int LAYOUT_DCNEWLISTDIALOGFRAGMENT = 317;

  private static final int LAYOUT_DCNOCOMMUNITYLAYOUT = 318;

  private static final int LAYOUT_DCNOTIFICATIONADAPTER = 319;

  private static final int LAYOUT_DCNOTIFICATIONADAPTERCONNECTSUGGESTION = 320;

  private static final int LAYOUT_DCNOTIFICATIONHEADER = 321;

  private static final int LAYOUT_DCNOTIFICATIONIMAGE = 322;

  private static final int LAYOUT_DCNOTIFICATIONNONIMAGE = 323;

  private static final int LAYOUT_DCNUDGEHEADERADAPTER = 324;

  private static final int LAYOUT_DCNUDGESCREENFRAGMENT = 325;

  private static final int LAYOUT_DCONECARDCUSTOM = 326;

  private static final int LAYOUT_DCOTHERDETAILS = 327;

  private static final int LAYOUT_DCOTHERDETAILSFILLADP = 328;

  private static final int LAYOUT_DCOTHERDETAILSFRAGMENT = 329;

  private static final int LAYOUT_DCPAYMENTWEBVIEWFRAGMENT = 330;

  private static final int LAYOUT_DCPHARMANEWADAPTER = 331;

  private static final int LAYOUT_DCPINNEDLAYOUT = 332;

  private static final int LAYOUT_DCPOLLITEM = 333;

  private static final int LAYOUT_DCPOLLPARENTADAPTER = 334;

  private static final int LAYOUT_DCPOLLWEBINARADAPTER = 335;

  /**
   * The posting-draft and posting-feed ids, 339 to 344, are declared before the post-tag ids, 336
   * to 338, even though their values are higher.
   */
  private static final int LAYOUT_DCPOSTINGDRAFT = 339;

  private static final int LAYOUT_DCPOSTINGDRAFTADP = 340;

  private static final int LAYOUT_DCPOSTINGFEED = 341;

  private static final int LAYOUT_DCPOSTINGFEEDSTEP1 = 342;

  private static final int LAYOUT_DCPOSTINGFEEDSTEP1ASKQUESTION = 343;

  private static final int LAYOUT_DCPOSTINGFEEDSTEP1CASE = 344;

  /**
   * These three ids, 336 to 338, continue straight on from LAYOUT_DCPOLLWEBINARADAPTER = 335 in
   * value, even though they are declared after 344.
   */
  private static final int LAYOUT_DCPOSTSPECIALITYTAGFRAGMENT = 336;

  private static final int LAYOUT_DCPOSTTAGFRAGMENT = 337;

  private static final int LAYOUT_DCPOSTTAGLIST = 338;

  private static final int LAYOUT_DCPRODUCTFEEDBACKDIALOG = 345;

  private static final int LAYOUT_DCPRODUCTFILTERDIALOG = 346;

  private static final int LAYOUT_DCPROFESSIONADAPTER = 347;

  private static final int LAYOUT_DCPROFILEACTIVITY = 348;

  private static final int LAYOUT_DCPROFILEASSOCIATIONADAPTER = 349;

  private static final int LAYOUT_DCPROFILECOMPLETEDADAPTER = 350;

  private static final int LAYOUT_DCPROFILEEDITFRAG = 351;

  private static final int LAYOUT_DCPROFILEFRAGMENT = 352;

  private static final int LAYOUT_DCPROFILEHEADERADP = 353;

  private static final int LAYOUT_DCPROFILEINFOFRAG = 354;

  private static final int LAYOUT_DCPROFILELOCATIONFRAGMENT = 355;

  private static final int LAYOUT_DCPROFILEREWARDADAPTER = 356;

  private static final int LAYOUT_DCPROFILESAVEFRAG = 357;

  private static final int LAYOUT_DCPROFILESEARCHLISTFRAGMENT = 358;

  private static final int LAYOUT_DCPROFILESTATS = 359;

  private static final int LAYOUT_DCPROFILEVIEWV15 = 360;

  private static final int LAYOUT_DCPROGRESSLAYOUT = 361;

  private static final int LAYOUT_DCPUNCHFRAGMENT = 362;

  private static final int LAYOUT_DCQUICKACTIONBARITEM = 363;

  private static final int LAYOUT_DCREFEREARNFRAGMENT = 364;

  private static final int LAYOUT_DCREFEROPTIONADAPTER = 365;

  private static final int LAYOUT_DCREPORTFRAGMENT = 366;

  private static final int LAYOUT_DCREPOSTFEEDSTEPONE = 367;

  private static final int LAYOUT_DCRVALLSESSIONCARD = 368;

  /**
   * This id and the next one are swapped in value. The schedule constant is 370 and the
   * session-card constant below it is 369, so check both before renumbering either.
   */
  private static final int LAYOUT_DCRVEVENTSCHEDULEDAYTIME = 370;

  private static final int LAYOUT_DCRVEVENTSESSIONCARD = 369;

  private static final int LAYOUT_DCRVMEDCOMP = 371;

  private static final int LAYOUT_DCRVUPCOMINGADAPTER = 372;

  private static final int LAYOUT_DCSAMPLEADAPTER = 373;

  private static final int LAYOUT_DCSAMPLEREQUESTFRAGMENT = 374;

  private static final int LAYOUT_DCSAMVAADRECEIVERIMAGEMESSAGE = 375;

  private static final int LAYOUT_DCSAMVAADRECEIVERTEXTMESSAGE = 376;

  private static final int LAYOUT_DCSAMVAADSENDERIMAGEMESSAGE = 377;

  private static final int LAYOUT_DCSAMVAADSENDERTEXTMESSAGE = 378;

  private static final int LAYOUT_DCSEARCHACTIVITY = 379;

  private static final int LAYOUT_DCSEARCHADAPTERCLINICALRESOURCE = 380;

  private static final int LAYOUT_DCSEARCHADAPTERCME = 381;

  private static final int LAYOUT_DCSEARCHADAPTERFEED = 382;

  private static final int LAYOUT_DCSEARCHADAPTERSURVEY = 383;

  private static final int LAYOUT_DCSEARCHADAPTERUSER = 384;

  private static final int LAYOUT_DCSEARCHCHANNEL = 385;

  private static final int LAYOUT_DCSEARCHDRUG = 386;

  private static final int LAYOUT_DCSEARCHEDITORCHOICE = 387;

  private static final int LAYOUT_DCSEARCHFILTERDIALOG = 388;

  private static final int LAYOUT_DCSEARCHFRAGMENT = 389;

  private static final int LAYOUT_DCSEARCHHISTORYPLACEHOLDERADP = 390;

  private static final int LAYOUT_DCSEARCHLISTFRAGMENT = 391;

  private static final int LAYOUT_DCSEARCHPHARMA = 392;

  private static final int LAYOUT_DCSEARCHRECYLERVIEW = 393;

  private static final int LAYOUT_DCSEARCHTERMADP = 394;

  private static final int LAYOUT_DCSEARCHVIEW = 395;

  private static final int LAYOUT_DCSEPRATORADP = 396;

  private static final int LAYOUT_DCSESSIONDETAILADAPTERMAIN = 397;

  private static final int LAYOUT_DCSETTINGSFRAGMENT = 398;

  private static final int LAYOUT_DCSHAREBOTTOMSHEET = 399;

  private static final int LAYOUT_DCSHAREWITHCONNECTION = 400;

  private static final int LAYOUT_DCSIXCARDCUSTOM = 401;

  private static final int LAYOUT_DCSPEAKERADAPTER = 402;

  private static final int LAYOUT_DCSPEAKEREVENTADAPTER = 403;

  private static final int LAYOUT_DCSPEAKERLISTADAPTER = 404;

  private static final int LAYOUT_DCSPECIALITYADAPTER = 405;

  private static final int LAYOUT_DCSTORYCLINICALCASESLAYOUT = 406;

  private static final int LAYOUT_DCSTORYTUTORIALGR = 407;

  private static final int LAYOUT_DCSTORYWEBINARLAYOUT = 408;

  private static final int LAYOUT_DCSUBSRIBEDRUGDIALOG = 409;

  private static final int LAYOUT_DCSUCCESSDIALOG = 410;

  private static final int LAYOUT_DCSUGGESTIONDETAILADAPTER = 411;

  private static final int LAYOUT_DCSUGGESTIONEXPLOREADAPTER = 412;

  private static final int LAYOUT_DCSUGGESTIONLISTADAPTER = 413;

  private static final int LAYOUT_DCSUGGESTIONPOSTADAPTER = 414;

  private static final int LAYOUT_DCSURVEYADAPTER = 415;

  private static final int LAYOUT_DCSURVEYRESULTFRAGMENT = 416;

  private static final int LAYOUT_DCSWITCHVIDEODIALOG = 417;

  private static final int LAYOUT_DCTABITEMLISTFRAGMENT = 418;

  private static final int LAYOUT_DCTABLISTFRAGMENT = 419;

  private static final int LAYOUT_DCTABLISTFRAGMENTNEW = 420;

  private static final int LAYOUT_DCTAGFEEDLIST = 421;

  private static final int LAYOUT_DCTHREEBUTTONADAPTER = 422;

  private static final int LAYOUT_DCTHREECARDCUSTOM = 423;

  private static final int LAYOUT_DCTNCUPDATEDIALOG = 424;

  private static final int LAYOUT_DCTOOLBARGAMELEADERBOARD = 425;

  private static final int LAYOUT_DCTUTORIALEXPLORE = 426;

  private static final int LAYOUT_DCTUTORIALHAMBURGER = 427;

  private static final int LAYOUT_DCTUTORIALPIP = 428;

  private static final int LAYOUT_DCTUTORIALPIPWELCOMESCREEN = 429;

  private static final int LAYOUT_DCTUTORIALPIPWELCOMESCREENSAMSUNG = 430;

  private static final int LAYOUT_DCTUTORIALPOST = 431;

  private static final int LAYOUT_DCTUTORIALSEARCH = 432;

  private static final int LAYOUT_DCTUTORIALTAGUSER = 433;

  private static final int LAYOUT_DCTWOCARDCUSTOM = 434;

  private static final int LAYOUT_DCUIUSER = 435;

  private static final int LAYOUT_DCUPCOMINGEVENTFRAGMENT = 436;

  private static final int LAYOUT_DCUPVOTECARD = 437;

  private static final int LAYOUT_DCUPVOTEHEADERCARD = 438;

  private static final int LAYOUT_DCVERIFYCARDGENERICV15 = 439;

  private static final int LAYOUT_DCVIDEOHOWERVIEW = 440;

  private static final int LAYOUT_DCVIDEOPLAYER = 441;

  private static final int LAYOUT_DCVIDEOQUALITYDIALOGADAPTER = 442;

  private static final int LAYOUT_DCWATCHTIMEDIALOG = 443;

  private static final int LAYOUT_DCWATCHTIMEDIALOGV2 = 444;

  private static final int LAYOUT_DCWEBINARSTATSADAPTER = 445;

  private static final int LAYOUT_DCWEBINARSTATSLISTFRAGMENT = 446;

  private static final int LAYOUT_DCWEBVIEWFRAGMENT = 447;

  private static final int LAYOUT_DIALOGAUDIORECORDER = 451;

  private static final int LAYOUT_DIALOGDELETEPROFILE = 452;

  private static final int LAYOUT_DRAWERTOPLAYOUTNEW = 453;

  private static final int LAYOUT_DRAWERTOPLAYOUTV15 = 454;

  /**
   * These two constants are also swapped. Exit-registration is 456 and the one below is 455.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETEXITREGISTRATION = 456;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETFINALCONFIRMATIONINACTIVATECOMMUNITY = 455;

  private static final int LAYOUT_FRAGMENTCMEMODULENEXTSTAGE = 457;

  private static final int LAYOUT_FRAGMENTDCCLINICALRESOURCESVP = 458;

  private static final int LAYOUT_FRAGMENTEDITORCHOICELISTDETAIL = 459;

  private static final int LAYOUT_GENERICHORIZONTALLISTMAINLAYOUT = 460;

  private static final int LAYOUT_HORIZONTALPROGRESSBAR = 461;

  private static final int LAYOUT_NUDGEUSREGISTRATION = 462;

  private static final int LAYOUT_NUDGEUSVERIFIEDUSER = 463;

  private static final int LAYOUT_POSTINGBYLAYOUT = 464;

  private static final int LAYOUT_POSTINGCHOICEBOTTOM = 465;

  private static final int LAYOUT_POSTINGSPECIALITYANDOPTIONSBOTTOM = 466;

  private static final int LAYOUT_SHAREBOTTOMSHEET = 467;

  private static final int LAYOUT_SPECIALITYTAGITEM = 468;

  private static final int LAYOUT_STORYCIRCULARIMAGEVIEW = 469;

  private static final int LAYOUT_STORYGRVIEW = 470;

  private static final int LAYOUT_STORYREPOSTFRAGMENT = 471;

  private static final int LAYOUT_STORYREPOSTFRAGMENTV2 = 472;

  private static final int LAYOUT_TEMPLATECARD = 473;

  private static final int LAYOUT_TOOLBARFRAGMENT = 474;

  private static final int LAYOUT_TOOLBARGLOBAL = 475;

  private static final int LAYOUT_TOOLBARMINIMAL = 476;

  private static final int LAYOUT_USERSTORYTAGGEDUSERITEM = 477;

  private static final int LAYOUT_WEBINARCMELOCKLAYOUT = 478;

  /**
   * 479 is the highest id and matches the SparseIntArray capacity above. Adding a higher id only
   * costs the array a resize.
   */
  private static final int LAYOUT_WHITENEWTOOL = 479;
}
