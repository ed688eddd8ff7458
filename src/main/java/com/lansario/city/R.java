package com.lansario.city;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int blue = 0x7f050021;

    public static int headingBackground = 0x7f05005e;

    public static int ic_launcher_background = 0x7f050061;

    public static int itemBackground = 0x7f050062;

    public static int textColorPrimary = 0x7f050307;

    public static int textColorSecondary = 0x7f050308;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_heading = 0x7f07007a;

    public static int cartoon_with_bulb = 0x7f070083;

    public static int church_of_santa_maria = 0x7f070084;

    public static int cultural_heritage = 0x7f070085;

    public static int email_image = 0x7f07008b;

    public static int headquarters_of_municipality = 0x7f07008c;

    public static int ic_launcher_background = 0x7f070097;

    public static int ic_launcher_foreground = 0x7f070098;

    public static int image_1 = 0x7f0700a1;

    public static int menu_three_image = 0x7f0700b8;

    public static int recycle_bins = 0x7f0700ec;

    public static int transport = 0x7f0700f0;

    public static int volunteer = 0x7f0700f1;
  }

  public static final class id {
    private id() {}

    public static int buttonBack = 0x7f080065;

    public static int buttonSend = 0x7f080067;

    public static int editTextEmail = 0x7f0800b1;

    public static int editTextMessage = 0x7f0800b2;

    public static int editTextName = 0x7f0800b3;

    public static int editTextTelephone = 0x7f0800b4;

    public static int emailImage = 0x7f0800b8;

    public static int emailText = 0x7f0800b9;

    public static int heading = 0x7f0800dd;

    public static int image1 = 0x7f0800eb;

    public static int image2 = 0x7f0800ec;

    public static int image3 = 0x7f0800ed;

    public static int itemImage = 0x7f0800f5;

    public static int itemText = 0x7f0800f6;

    public static int itemTitle = 0x7f0800f7;

    public static int location1 = 0x7f080105;

    public static int main = 0x7f080107;

    public static int menuContainer = 0x7f080121;

    public static int menuImage = 0x7f080122;

    public static int menu_item = 0x7f080123;

    public static int name1 = 0x7f080146;

    public static int textViewContent = 0x7f0801dd;
  }

  public static final class layout {
    private layout() {}

    public static int activity_email = 0x7f0b001c;

    public static int activity_home = 0x7f0b001d;

    public static int activity_menu1 = 0x7f0b001e;

    public static int activity_menu_four = 0x7f0b001f;

    public static int activity_menu_three = 0x7f0b0020;

    public static int activity_menu_two = 0x7f0b0021;

    public static int menu_1_item = 0x7f0b0047;

    public static int menu_item = 0x7f0b0048;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0d0000;

    public static int ic_launcher_foreground = 0x7f0d0001;

    public static int ic_launcher_round = 0x7f0d0002;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f0f001c;

    public static int backwards = 0x7f0f001e;

    public static int church_of_santa_maria = 0x7f0f002f;

    public static int church_of_santa_maria_maggiore = 0x7f0f0030;

    public static int cosentini_palace = 0x7f0f0032;

    public static int cosentini_palace_location = 0x7f0f0033;

    public static int cultural_heritage = 0x7f0f0034;

    public static int cultural_heritage_image = 0x7f0f0035;

    public static int dangerous_situation = 0x7f0f0036;

    public static int disservices = 0x7f0f0037;

    public static int disturbing_noises = 0x7f0f0038;

    public static int email_address = 0x7f0f0039;

    public static int email_picture = 0x7f0f003a;

    public static int headquarters_of_municipality = 0x7f0f0040;

    public static int headquarters_of_municipality_image = 0x7f0f0041;

    public static int home_heading = 0x7f0f0043;

    public static int menu1_item_image = 0x7f0f006c;

    public static int menu_1 = 0x7f0f006d;

    public static int menu_2 = 0x7f0f006e;

    public static int menu_3 = 0x7f0f006f;

    public static int menu_4 = 0x7f0f0070;

    public static int menu_picture = 0x7f0f0071;

    public static int menu_three_image = 0x7f0f0072;

    public static int message = 0x7f0f0073;

    public static int municipality_of_feroleto_antico = 0x7f0f00b2;

    public static int name = 0x7f0f00b3;

    public static int send = 0x7f0f00bd;

    public static int stray_animals = 0x7f0f00c1;

    public static int telephone = 0x7f0f00c2;

    public static int vandal_acts = 0x7f0f00c3;

    public static int you_disagreed = 0x7f0f00c4;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_City = 0x7f100059;

    public static int Theme_City = 0x7f100222;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f120000;

    public static int data_extraction_rules = 0x7f120001;
  }
}
