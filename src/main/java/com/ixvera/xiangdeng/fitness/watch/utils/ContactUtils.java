/*
 * Reads contacts from the Android contacts provider into MyContacts objects and prepares them for
 * an alphabetical index. getAllContacts runs one phone query and one nickname query for each
 * contact row, closing each cursor before the next query. sortData then overwrites each note with
 * an index letter and sorts by it. getTags joins the distinct letters in list order.
 */
package com.ixvera.xiangdeng.fitness.watch.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.ixvera.xiangdeng.fitness.watch.bean.MyContacts;
import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ContactUtils {
    public static ArrayList<MyContacts> getAllContacts(Context context) {
        Cursor cursor = null;
        Cursor cursor2;
        ArrayList<MyContacts> list = new ArrayList<>();
        // A null cursor skips the loop and returns an empty list.
        cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        while (cursor != null && cursor.moveToNext()) {
            MyContacts contact = new MyContacts();
            //读取通讯录的姓名
            String userId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            String userName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            contact.name = userName;
            //根据id查询电话号码
            cursor2 = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + userId, null, null);
            // Each nonblank number overwrites phone, so the last one wins, with dashes and spaces
            // removed, e.g. "12-34 56" becomes "123456". A blank display name takes the first such
            // number.
            while (cursor2 != null && cursor2.moveToNext()) {
                String phone = cursor2.getString(cursor2.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));//这个就是号码
                //不好直接使用前面对姓名的判断，这里对号码重新判断
                if (phone != null && !"".equals(phone.trim())) {
                    contact.phone = phone.replace("-", "").replace(" ", "");
                    if (contact.name != null && !"".equals(contact.name.trim())) {
                        continue;
                    }
                    contact.name = contact.phone;
                }
            }
            if (cursor2 != null) {
                cursor2.close();
            }

            cursor2 = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                    new String[]{ContactsContract.Data._ID, ContactsContract.CommonDataKinds.Nickname.NAME},
                    ContactsContract.Data.CONTACT_ID + "=?" + " AND "
                            + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE + "'", new String[]{userId},
                    null);

            // Keeps the first nonblank nickname as note; sortData later replaces note with an
            // index letter.
            while (cursor2 != null && cursor2.moveToNext()) {
                String nikeName = cursor2.getString(cursor2.getColumnIndex(ContactsContract.CommonDataKinds.Nickname.NAME));
                if (nikeName != null && !"".equals(nikeName.trim())) {
                    contact.note = nikeName;
                    break;
                }
            }
            if (cursor2 != null) {
                cursor2.close();
            }
            // A contact without any nonblank number still has a null phone here, so it is dropped.
            if (contact.name != null && contact.phone != null) {
                list.add(contact);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    //    按名字排序，英文首字母获取
    public static void sortData(List<MyContacts> filterDateList) {
        // Every name must be non-empty, since its first character is read. If that character's
        // pinyin starts with a letter A–Z, the letter becomes the note; otherwise the note is "#".
        if ((filterDateList == null) || (filterDateList.size() == 0)) {
            return;
        }
        for (int i = 0; i < filterDateList.size(); i++) {
            MyContacts myContacts = filterDateList.get(i);
            final String name = myContacts.getName().substring(0, 1);
            char portraitChar = name.charAt(0);
            String py = Pinyin.toPinyin(portraitChar);
            char mChar = py.substring(0, 1).charAt(0);
            if ('A' <= mChar && 'Z' >= mChar) {
                myContacts.setNote(String.valueOf(mChar));
            } else {
                myContacts.setNote("#");
            }

        }
        // Letters sort ascending with "#" after all of them. Equal notes compare as 0 and
        // Collections.sort is stable, so contacts keep their earlier order inside a group; e.g.
        // notes #, B, A sort to A, B, #.
        Collections.sort(filterDateList, new Comparator<MyContacts>() {
            @Override
            public int compare(MyContacts o1, MyContacts o2) {
                if (o1.getNote().equals(o2.getNote())) {
                    return 0;
                } else {
                    if ("#".equals(o1.getNote())) {
                        return 1;
                    } else if ("#".equals(o2.getNote())) {
                        return -1;
                    } else {
                        return o1.getNote().compareTo(o2.getNote());
                    }
                }
            }
        });
    }

    /**
     * Appends each note not already in the result, so after sortData the string lists the groups
     * in order, e.g. "ABZ#".
     */
    public static String getTags(List<MyContacts> data) {
        StringBuilder ss = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            if (!ss.toString().contains(data.get(i).getNote())) {
                ss.append(data.get(i).getNote());
            }
        }
        return ss.toString();
    }
}
