/*
 * Maps two-letter country codes to phone prefix strings in one shared HashMap filled by a chain of
 * init blocks, and looks codes up in both directions. prefixFor reads the map by code and throws
 * for unknown codes; countryCodeFromID goes from prefix back to a code, answering "1", "44" and
 * "7" directly and otherwise scanning the entries. Both lookups are instance methods reading the
 * companion's private map, so callers create an instance even though it holds no state of its own.
 * Values are plain strings, some containing a hyphen, and are matched by exact string equality.
 */
package com.evlania.client.utilities

class CountryToPhonePrefix {
    companion object {
        /**
         * Filled once when the class is first initialised: the companion init blocks run in source
         * order, so where a key is put twice the later value is the one kept.
         */
        private val map = HashMap<String, String>()
        init { map.put("AC", "247") }// Ascension situated in Atlantic Ocean.
        init { map.put("AD", "376") }
        init { map.put("AE", "971") }
        init { map.put("AF", "93") }
        init { map.put("AG", "1-268") }
        init { map.put("AI", "1-264") }
        init { map.put("AL", "355") }
        init { map.put("AM", "374") }
        init { map.put("AN", "599") }
        init { map.put("AO", "244") }
        init { map.put("AR", "54") }
        init { map.put("AS", "1-684") }
        init { map.put("AT", "43") }
        init { map.put("AU", "61") }
        init { map.put("AW", "297") }
        /**
         * AX holds "358-18", not "358", so countryCodeFromID("358") can only find FI, and
         * prefixFor("AX") returns the hyphenated string.
         */
        init { map.put("AX", "358-18") } // Aland Islands are also part of finland
        init { map.put("AZ", "374-97") }
        /**
         * Replaces the "374-97" stored just above, so prefixFor("AZ") returns "994" and a reverse
         * lookup of "374-97" finds nothing and returns US.
         */
        init { map.put("AZ", "994") }
        init { map.put("AQ", "672") } // Australian Antarctic Territory
        init { map.put("BA", "387") }
        init { map.put("BB", "1-246") }
        init { map.put("BD", "880") }
        init { map.put("BE", "32") }
        init { map.put("BF", "226") }
        init { map.put("BG", "359") }
        init { map.put("BH", "973") }
        init { map.put("BI", "257") }
        init { map.put("BJ", "229") }
        init { map.put("BM", "1-441") }
        init { map.put("BN", "673") }
        init { map.put("BO", "591") }
        init { map.put("BR", "55") }
        init { map.put("BS", "1-242") }
        init { map.put("BT", "975") }
        init { map.put("BW", "267") }
        init { map.put("BY", "375") }
        init { map.put("BZ", "501") }
        /**
         * CA shares "1" with US; countryCodeFromID answers "1" with US before scanning, so CA
         * never comes back from it.
         */
        init { map.put("CA", "1") }
        init { map.put("CC", "61") }
        init { map.put("CD", "243") }
        init { map.put("CF", "236") }
        init { map.put("CG", "242") }
        init { map.put("CH", "41") }
        init { map.put("CI", "225") }
        init { map.put("CK", "682") }
        init { map.put("CL", "56") }
        init { map.put("CM", "237") }
        init { map.put("CN", "86") }
        init { map.put("CO", "57") }
        init { map.put("CR", "506") }
        init { map.put("CS", "381") }
        init { map.put("CU", "53") }
        init { map.put("CV", "238") }
        init { map.put("CX", "61") }
        init { map.put("CY", "90-392") }
        /**
         * Overwrites the "90-392" put for CY, so CY resolves to "357" and "90-392" then matches no
         * entry.
         */
        init { map.put("CY", "357") }
        init { map.put("CZ", "420") }
        init { map.put("DE", "49") }
        init { map.put("DJ", "253") }
        init { map.put("DK", "45") }
        init { map.put("DM", "1-767") }
        init { map.put("DO", "1-809") }
        init { map.put("DZ", "213") }
        init { map.put("EC", "593") }
        init { map.put("EE", "372") }
        init { map.put("EG", "20") }
        init { map.put("EH", "212") }
        init { map.put("ER", "291") }
        init { map.put("ES", "34") }
        init { map.put("ET", "251") }
        init { map.put("FI", "358") }
        init { map.put("FJ", "679") }
        init { map.put("FK", "500") }
        init { map.put("FM", "691") }
        init { map.put("FO", "298") }
        init { map.put("FR", "33") }
        init { map.put("GA", "241") }
        init { map.put("GB", "44") }
        init { map.put("GD", "1-473") }
        init { map.put("GE", "995") }
        init { map.put("GF", "594") }
        /**
         * "44" is shared by GB, GG, IM and JE; the reverse lookup of "44" returns GB.
         */
        init { map.put("GG", "44") }
        init { map.put("GH", "233") }
        init { map.put("GI", "350") }
        init { map.put("GL", "299") }
        init { map.put("GM", "220") }
        init { map.put("GN", "224") }
        init { map.put("GP", "590") }
        init { map.put("GQ", "240") }
        init { map.put("GR", "30") }
        init { map.put("GT", "502") }
        init { map.put("GU", "1-671") }
        init { map.put("GW", "245") }
        init { map.put("GY", "592") }
        init { map.put("HK", "852") }
        init { map.put("HN", "504") }
        init { map.put("HR", "385") }
        init { map.put("HT", "509") }
        init { map.put("HU", "36") }
        init { map.put("ID", "62") }
        init { map.put("IE", "353") }
        init { map.put("IL", "972") }
        init { map.put("IM", "44") }
        init { map.put("IN", "91") }
        init { map.put("IO", "246") }
        init { map.put("IQ", "964") }
        init { map.put("IR", "98") }
        init { map.put("IS", "354") }
        init { map.put("IT", "39") }
        init { map.put("JE", "44") }
        init { map.put("JM", "1-876") }
        init { map.put("JO", "962") }
        init { map.put("JP", "81") }
        init { map.put("KE", "254") }
        init { map.put("KG", "996") }
        init { map.put("KH", "855") }
        init { map.put("KI", "686") }
        init { map.put("KM", "269") }
        init { map.put("KN", "1-869") }
        init { map.put("KP", "850") }
        init { map.put("KR", "82") }
        init { map.put("KW", "965") }
        init { map.put("KY", "1-345") }
        init { map.put("KZ", "7") }
        init { map.put("LA", "856") }
        init { map.put("LB", "961") }
        init { map.put("LC", "1-758") }
        init { map.put("LI", "423") }
        init { map.put("LK", "94") }
        init { map.put("LR", "231") }
        init { map.put("LS", "266") }
        init { map.put("LT", "370") }
        init { map.put("LU", "352") }
        init { map.put("LV", "371") }
        init { map.put("LY", "218") }
        init { map.put("MA", "212") }
        init { map.put("MC", "377") }
        init { map.put("MD", "373-533") }
        /**
         * Second put for MD, so MD holds "373" and "373-533" is gone from the map.
         */
        init { map.put("MD", "373") }
        init { map.put("ME", "382") }
        init { map.put("MG", "261") }
        init { map.put("MH", "692") }
        init { map.put("MK", "389") }
        init { map.put("ML", "223") }
        init { map.put("MM", "95") }
        init { map.put("MN", "976") }
        init { map.put("MO", "853") }
        init { map.put("MP", "1-670") }
        init { map.put("MQ", "596") }
        init { map.put("MR", "222") }
        init { map.put("MS", "1-664") }
        init { map.put("MT", "356") }
        init { map.put("MU", "230") }
        init { map.put("MV", "960") }
        init { map.put("MW", "265") }
        init { map.put("MX", "52") }
        init { map.put("MY", "60") }
        init { map.put("MZ", "258") }
        init { map.put("NA", "264") }
        init { map.put("NC", "687") }
        init { map.put("NE", "227") }
        init { map.put("NF", "672") }
        init { map.put("NG", "234") }
        init { map.put("NI", "505") }
        init { map.put("NL", "31") }
        init { map.put("NO", "47") }
        init { map.put("NP", "977") }
        init { map.put("NR", "674") }
        init { map.put("NU", "683") }
        init { map.put("NZ", "64") }
        init { map.put("OM", "968") }
        init { map.put("PA", "507") }
        init { map.put("PE", "51") }
        init { map.put("PF", "689") }
        init { map.put("PG", "675") }
        init { map.put("PH", "63") }
        init { map.put("PK", "92") }
        init { map.put("PL", "48") }
        init { map.put("PM", "508") }
        init { map.put("PR", "1-787") }
        init { map.put("PS", "970") }
        init { map.put("PT", "351") }
        init { map.put("PW", "680") }
        init { map.put("PY", "595") }
        init { map.put("QA", "974") }
        init { map.put("RE", "262") }
        init { map.put("RO", "40") }
        init { map.put("RS", "381") }
        init { map.put("RU", "7") }
        init { map.put("RW", "250") }
        init { map.put("SA", "966") }
        init { map.put("SB", "677") }
        init { map.put("SC", "248") }
        init { map.put("SD", "249") }
        init { map.put("SE", "46") }
        init { map.put("SG", "65") }
        init { map.put("SH", "290") }
        init { map.put("SI", "386") }
        init { map.put("SJ", "47") }
        init { map.put("SK", "421") }
        init { map.put("SL", "232") }
        init { map.put("SM", "378") }
        init { map.put("SN", "221") }
        init { map.put("SO", "252") }
        /**
         * Repeats the SO entry with the same value, so the map is unchanged by it.
         */
        init { map.put("SO", "252") }
        init { map.put("SR", "597") }
        init { map.put("ST", "239") }
        init { map.put("SV", "503") }
        init { map.put("SY", "963") }
        init { map.put("SZ", "268") }
        init { map.put("TA", "290") }// Tristan da Cunha
        init { map.put("TC", "1-649") }
        init { map.put("TD", "235") }
        init { map.put("TG", "228") }
        init { map.put("TH", "66") }
        init { map.put("TJ", "992") }
        init { map.put("TK", "690") }
        init { map.put("TL", "670") }
        init { map.put("TM", "993") }
        init { map.put("TN", "216") }
        init { map.put("TO", "676") }
        init { map.put("TR", "90") }
        init { map.put("TT", "1-868") }
        init { map.put("TV", "688") }
        init { map.put("TW", "886") }
        init { map.put("TZ", "255") }
        init { map.put("UA", "380") }
        init { map.put("UG", "256") }
        /**
         * US is the only code the reverse lookup gives for "1", and it is also the result for any
         * prefix that matches no value.
         */
        init { map.put("US", "1") }
        init { map.put("UY", "598") }
        init { map.put("UZ", "998") }
        init { map.put("VA", "379") }
        init { map.put("VC", "1-784") }
        init { map.put("VE", "58") }
        init { map.put("VG", "1-284") }
        init { map.put("VI", "1-340") }
        init { map.put("VN", "84") }
        init { map.put("VU", "678") }
        init { map.put("WF", "681") }
        init { map.put("WS", "685") }
        init { map.put("YE", "967") }
        init { map.put("YT", "262") }
        init { map.put("ZA", "27") }
        init { map.put("ZM", "260") }
        init { map.put("ZW", "263") }

    }

        /**
         * Looks the code up exactly as given, so keys are case-sensitive: prefixFor("de") throws
         * IllegalArgumentException while prefixFor("DE") returns "49". The result can hold a
         * hyphen, as prefixFor("AG") gives "1-268".
         */
        fun prefixFor(iso2CountryCode: String): String {
            return map.get(iso2CountryCode) ?: throw IllegalArgumentException("Unknown country code ${iso2CountryCode}")
        }

    /**
     * Turns a prefix string back into a country code by exact string equality, so "+44" skips the
     * early returns, matches no stored value and ends with the "US" fallback, while "1-268" finds
     * AG.
     */
    fun countryCodeFromID(id : String): String {
        // Find the first entrance that corresponds to that number. Iterate
        if (id.equals("1"))
            return "US" // Default, easy, and correct in most cases, since USA share the same ID that Canada
        if (id.equals("44"))
            return "GB"
        // RU and KZ both hold "7"; answering here keeps the result fixed instead of leaving it to
        // the map's iteration order.
        if (id.equals("7"))
            return "RU"
        // HashMap iteration order is unspecified. When a prefix is shared (e.g. "61" for AU, CC
        // and CX), which code comes back is not fixed.
        for ((key, value) in map) {
            // Logs one line per entry examined through CLog.out.println, so a miss writes one line
            // for every entry in the map before the fallback.
            CLog.out.println("Sent ID ${id} compare to ${key} , ${value}")
            // map.get(key) returns this entry's value, so this is a plain string comparison
            // against id, and the loop stops at the first equal value.
            if (map.get(key) == id) {
                // Found it
                return key
            }
        }

        // If it didn't find any entrance return US
        return "US"
    }
}
