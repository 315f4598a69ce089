/*
 * Response for one start-up card's detail: data holds the card's header fields, a list of safety
 * measure results and a list of TypeListBean entries. Each of those entries nests an analysis
 * object, a standard block and two lists of certified people: third company records with their
 * checked persons, and company staff. Every class only exposes getters and nothing in the file
 * assigns a field, so values appear only when something fills them reflectively; otherwise each
 * getter returns null. Ids, times and flags are all Strings, so callers parse numbers and dates
 * themselves.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 动工卡信息树形化
 */
public class ResponseStartUpCardRecordBean extends ResponseDefaultBean {
    /**
     * Null if the response has no data; check it before reading any detail field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The list fields default to null rather than empty when absent, so iterate them only after a
     * null check.
     */
    public static class DataBean {
        private String id;
        private String company_name;
        private String working_unit;
        private String working_addr;
        /**
         * Start and end are plain strings with no format enforced here; check their shape before
         * parsing or comparing them.
         */
        private String working_start;
        private String working_end;
        private String working_detail;
        private String type_id;
        private String type_name;
        private String main_tools;
        private String report_time;
        private String report_person;
        /**
         * Measures as recorded on the card, each holding a detail, a result and a person as
         * strings.
         */
        private List<SafetyMeasureBean> safety_measure;
        /**
         * Entries of TypeListBean, each with its own staff lists, analysis data and standard
         * block.
         */
        private List<TypeListBean> type_list;

        public String getId() {
            return id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getWorking_unit() {
            return working_unit;
        }

        public String getWorking_addr() {
            return working_addr;
        }

        public String getWorking_start() {
            return working_start;
        }

        public String getWorking_end() {
            return working_end;
        }

        public String getWorking_detail() {
            return working_detail;
        }

        public String getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public String getMain_tools() {
            return main_tools;
        }

        public String getReport_time() {
            return report_time;
        }

        public String getReport_person() {
            return report_person;
        }

        /**
         * Returns the stored list itself, so edits made through it change this bean.
         */
        public List<SafetyMeasureBean> getSafety_measure() {
            return safety_measure;
        }

        public List<TypeListBean> getType_list() {
            return type_list;
        }

        /**
         * The result is kept as the raw string and is not mapped to yes or no here.
         */
        public static class SafetyMeasureBean {
            private String detail;
            private String result;
            private String person;

            public String getDetail() {
                return detail;
            }

            public String getResult() {
                return result;
            }

            public String getPerson() {
                return person;
            }
        }

        /**
         * A flat set of string fields plus four nested members: backup_field_8, biaozhun,
         * thirdCompany and companyPerson. Those four are the only non-String fields, so each needs
         * its own null check before use.
         */
        public static class TypeListBean {
            private String relation_id;
            private String relation_company;
            private String work_num;
            private String is_third_company;
            private String applicant;
            /**
             * Seventeen numbered backup fields; only number 8 is structured, the rest are raw
             * strings whose meaning this class does not define.
             */
            private String backup_field_1;
            private String backup_field_2;
            private String backup_field_3;
            private String backup_field_4;
            private String backup_field_5;
            private String backup_field_6;
            private String backup_field_7;
            /**
             * Unlike the other numbered fields this is a nested object holding a string and an
             * untyped value side by side.
             */
            private Backup_field_8Bean backup_field_8;
            private String backup_field_9;
            private String backup_field_10;
            private String backup_field_11;
            private String backup_field_12;
            private String backup_field_13;
            private String backup_field_14;
            private String backup_field_15;
            private String backup_field_16;
            private String backup_field_17;
            private BiaozhunBean biaozhun;
            private String other_donggong_type;
            private String safety_edu_people;
            private List<ThirdCompanyBean> thirdCompany;
            private List<CompanyPersonBean> companyPerson;

            public String getRelation_id() {
                return relation_id;
            }

            public String getRelation_company() {
                return relation_company;
            }

            public String getWork_num() {
                return work_num;
            }

            public String getIs_third_company() {
                return is_third_company;
            }

            public String getApplicant() {
                return applicant;
            }

            public String getBackup_field_1() {
                return backup_field_1;
            }

            public String getBackup_field_2() {
                return backup_field_2;
            }

            public String getBackup_field_3() {
                return backup_field_3;
            }

            public String getBackup_field_4() {
                return backup_field_4;
            }

            public String getBackup_field_5() {
                return backup_field_5;
            }

            public String getBackup_field_6() {
                return backup_field_6;
            }

            public String getBackup_field_7() {
                return backup_field_7;
            }

            public Backup_field_8Bean getBackup_field_8() {
                return backup_field_8;
            }

            public String getBackup_field_9() {
                return backup_field_9;
            }

            public String getBackup_field_10() {
                return backup_field_10;
            }

            public String getBackup_field_11() {
                return backup_field_11;
            }

            public String getBackup_field_12() {
                return backup_field_12;
            }

            public String getBackup_field_13() {
                return backup_field_13;
            }

            public String getBackup_field_14() {
                return backup_field_14;
            }

            public String getBackup_field_15() {
                return backup_field_15;
            }

            public String getBackup_field_16() {
                return backup_field_16;
            }

            public String getBackup_field_17() {
                return backup_field_17;
            }

            public BiaozhunBean getBiaozhun() {
                return biaozhun;
            }

            public String getOther_donggong_type() {
                return other_donggong_type;
            }

            public String getSafety_edu_people() {
                return safety_edu_people;
            }

            public List<ThirdCompanyBean> getThirdCompany() {
                return thirdCompany;
            }

            public List<CompanyPersonBean> getCompanyPerson() {
                return companyPerson;
            }

            /**
             * Carries a string form next to an untyped form of the same slot.
             */
            public static class Backup_field_8Bean {
                private String str;
                private Object obj; // 分析数据，结构随作业类型不同

                public String getStr() {
                    return str;
                }

                /**
                 * Declared as Object, so callers must check the runtime type before casting; a
                 * wrong cast throws ClassCastException.
                 */
                public Object getObj() {
                    return obj;
                }
            }

            /**
             * Three analysis values kept as strings; no unit or range is checked here.
             */
            public static class BiaozhunBean {
                private String fenxi_jiezhi;
                private String fenxi_keranqi;
                private String fenxi_yanghanliang;

                public String getFenxi_jiezhi() {
                    return fenxi_jiezhi;
                }

                public String getFenxi_keranqi() {
                    return fenxi_keranqi;
                }

                public String getFenxi_yanghanliang() {
                    return fenxi_yanghanliang;
                }
            }

            /**
             * Third company record with certificate details and three separate picture fields;
             * checked nests CheckedBean entries that repeat the certificate fields per named
             * person.
             */
            public static class ThirdCompanyBean {
                private String id;
                private String company_id;
                private String type_id;
                private String third_part_id;
                private String third_part_name;
                private String certificate_type;
                private String certificate_no;
                private String certificate_date;
                private String certificate_deadline;
                private String certificate_dep;
                private String certificate_pic1;
                private String certificate_pic2;
                private String certificate_pic3;
                /**
                 * Expiry flag kept as a string; nothing here compares certificate_deadline with
                 * the current date.
                 */
                private String is_expired;
                private List<CheckedBean> checked;

                public String getId() {
                    return id;
                }

                public String getCompany_id() {
                    return company_id;
                }

                public String getType_id() {
                    return type_id;
                }

                public String getThird_part_id() {
                    return third_part_id;
                }

                public String getThird_part_name() {
                    return third_part_name;
                }

                public String getCertificate_type() {
                    return certificate_type;
                }

                public String getCertificate_no() {
                    return certificate_no;
                }

                public String getCertificate_date() {
                    return certificate_date;
                }

                public String getCertificate_deadline() {
                    return certificate_deadline;
                }

                public String getCertificate_dep() {
                    return certificate_dep;
                }

                public String getCertificate_pic1() {
                    return certificate_pic1;
                }

                public String getCertificate_pic2() {
                    return certificate_pic2;
                }

                public String getCertificate_pic3() {
                    return certificate_pic3;
                }

                public String getIs_expired() {
                    return is_expired;
                }

                public List<CheckedBean> getChecked() {
                    return checked;
                }

                /**
                 * Same certificate fields as CompanyPersonBean plus is_expired; the two are
                 * distinct types, so a value of one cannot be passed where the other is expected.
                 */
                public static class CheckedBean {
                    private String id;
                    private String name;
                    private String company_id;
                    private String type_id;
                    private String third_part_id;
                    private String certificate_type;
                    private String certificate_no;
                    private String certificate_deadline;
                    private String is_expired;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getCompany_id() {
                        return company_id;
                    }

                    public String getType_id() {
                        return type_id;
                    }

                    public String getThird_part_id() {
                        return third_part_id;
                    }

                    public String getCertificate_type() {
                        return certificate_type;
                    }

                    public String getCertificate_no() {
                        return certificate_no;
                    }

                    public String getCertificate_deadline() {
                        return certificate_deadline;
                    }

                    public String getIs_expired() {
                        return is_expired;
                    }
                }
            }

            /**
             * Shares its fields with CheckedBean except is_expired, so code reading expiry for
             * company staff has no field to read it from.
             */
            public static class CompanyPersonBean {
                private String id;
                private String name;
                private String company_id;
                private String type_id;
                private String third_part_id;
                private String certificate_type;
                private String certificate_no;
                private String certificate_deadline;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getCompany_id() {
                    return company_id;
                }

                public String getType_id() {
                    return type_id;
                }

                public String getThird_part_id() {
                    return third_part_id;
                }

                public String getCertificate_type() {
                    return certificate_type;
                }

                public String getCertificate_no() {
                    return certificate_no;
                }

                public String getCertificate_deadline() {
                    return certificate_deadline;
                }
            }
        }
    }
}
