/*
 * Describes the options a user can choose for a course. Each Option holds a list of OptionItem
 * choices and records which one was picked.
 */
package com.welrato.data.network.model;

import java.util.ArrayList;

public class CourseOptions {
    public ArrayList<Option> Options;
    public String CourseId;
    public String ProgramId;

    public static class Option {
        public String OptionId;
        public String OptionName;
        public String OptionType;
        public String OptionDescription;
        public ArrayList<OptionItem> OptionItems;
        /**
         * Index into OptionItems of the chosen item. The value -1 means nothing has been selected
         * yet.
         */
        public int selectedIndex = -1;
    }

    public static class OptionItem {
        public String ItemId;
        public String ItemName;
        public String ItemDescription;

        /**
         * Returns ItemName, so string conversion of an item shows its name. A null name gives a
         * null result.
         */
        @Override
        public String toString() {
            return ItemName;
        }
    }
}
