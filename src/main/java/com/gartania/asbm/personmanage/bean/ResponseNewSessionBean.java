/*
 * Models the session response as nested objects. data holds session, and session holds user and
 * company fields plus an access list. The access list splits into four areas, each area splits
 * into groups, and each group's String fields are single operations. A permission check walks the
 * chain, for example
 * getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getADD(). Every
 * link is an object reference that stays null until assigned, so each step needs a null check
 * before the next call. Apart from setData, the classes declare getters only.
 */
package com.gartania.asbm.personmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 当前用户的会话：用户和企业信息，以及 _ACCESS_LIST 里按 模块/分组/操作 给出的权限。
 * 某个操作的值不为空即表示有该权限。
 */
public class ResponseNewSessionBean extends ResponseDefaultBean {

    /**
     * Top of the chain and the start of every permission lookup; null until it is set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A wrapper whose only field is session, so every lookup passes through
     * getData().getSession().
     */
    public static class DataBean {

        private SessionBean session;

        public SessionBean getSession() {
            return session;
        }

        /**
         * Flat user and company fields followed by the nested access list. Every value here is a
         * String, flags and levels included.
         */
        public static class SessionBean {

            /**
             * The identifiers are Strings, so match them against other ids with equals rather than
             * ==.
             */
            private String company_id;
            private String user_id;
            private String group_id;
            /**
             * A String rather than a boolean, so callers test its text; an unset value is null,
             * not false.
             */
            private String is_admin;
            private String nickname;
            private String account;
            private String company_name;
            /**
             * Also text; any numeric use needs parsing, since string order ranks "10" below "9".
             */
            private String level;
            /**
             * Root of the permission tree. An area missing from it leaves that area's getter
             * returning null, and because an absent value is never non-empty, the class rule reads
             * it as no permission anywhere in that area.
             */
            private ACCESSLISTBean _ACCESS_LIST;

            public String getCompany_id() {
                return company_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getGroup_id() {
                return group_id;
            }

            public String getIs_admin() {
                return is_admin;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAccount() {
                return account;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getLevel() {
                return level;
            }

            /**
             * The getter keeps the field's leading underscore, so it is get_ACCESS_LIST, not
             * getACCESS_LIST.
             */
            public ACCESSLISTBean get_ACCESS_LIST() {
                return _ACCESS_LIST;
            }

            /**
             * Four areas, each an object of groups. Each area is a separate null-able link, so
             * checking a permission in one area says nothing about the others.
             */
            public static class ACCESSLISTBean {

                private MEETINGARRANGEMENTBean MEETINGARRANGEMENT;
                private AQSCBean AQSC;
                private EMERGENCYBean EMERGENCY;
                private UCENTERBean UCENTER;

                /**
                 * Each area getter returns the field as is, with no default object, so callers
                 * must null-check before going deeper.
                 */
                public MEETINGARRANGEMENTBean getMEETINGARRANGEMENT() {
                    return MEETINGARRANGEMENT;
                }

                public AQSCBean getAQSC() {
                    return AQSC;
                }

                public EMERGENCYBean getEMERGENCY() {
                    return EMERGENCY;
                }

                public UCENTERBean getUCENTER() {
                    return UCENTER;
                }

                /**
                 * An area with a single group, MEETING, so every meeting permission takes two hops
                 * from the access list.
                 */
                public static class MEETINGARRANGEMENTBean {

                    private MEETINGBean MEETING;

                    public MEETINGBean getMEETING() {
                        return MEETING;
                    }

                    /**
                     * Five operations. By the class rule, getADD() returning a non-empty string
                     * grants that operation, while a null value does not; the other four getters
                     * work the same way.
                     */
                    public static class MEETINGBean {

                        private String INDEX;
                        private String DETAIL;
                        private String ADD;
                        private String EDIT;
                        private String DELETE;

                        public String getINDEX() {
                            return INDEX;
                        }

                        public String getDETAIL() {
                            return DETAIL;
                        }

                        public String getADD() {
                            return ADD;
                        }

                        public String getEDIT() {
                            return EDIT;
                        }

                        public String getDELETE() {
                            return DELETE;
                        }
                    }
                }

                /**
                 * Three groups whose names share a prefix but whose operation sets differ. The
                 * same operation name, such as VIEWCHECK or VIEWEXAMINELOG, is a separate value in
                 * each group, so a check must go through the intended group.
                 */
                public static class AQSCBean {

                    private TSZYMANAGERBean TSZYMANAGER;
                    private TSZYEXAMINEBean TSZYEXAMINE;
                    private TSZYENTERPRISEBean TSZYENTERPRISE;

                    public TSZYMANAGERBean getTSZYMANAGER() {
                        return TSZYMANAGER;
                    }

                    public TSZYEXAMINEBean getTSZYEXAMINE() {
                        return TSZYEXAMINE;
                    }

                    public TSZYENTERPRISEBean getTSZYENTERPRISE() {
                        return TSZYENTERPRISE;
                    }

                    /**
                     * Four operations: INDEX, VIEWTSZY, VIEWEXAMINELOG and VIEWCHECK. It has no
                     * CHECK or ADDANALYSISDATA field, so those can only be checked in the other
                     * two groups.
                     */
                    public static class TSZYMANAGERBean {

                        private String INDEX;
                        private String VIEWTSZY;
                        private String VIEWEXAMINELOG;
                        private String VIEWCHECK;

                        public String getINDEX() {
                            return INDEX;
                        }

                        public String getVIEWTSZY() {
                            return VIEWTSZY;
                        }

                        public String getVIEWEXAMINELOG() {
                            return VIEWEXAMINELOG;
                        }

                        public String getVIEWCHECK() {
                            return VIEWCHECK;
                        }
                    }

                    /**
                     * Eight operations and, unlike its two siblings, no INDEX field.
                     */
                    public static class TSZYEXAMINEBean {

                        private String ADDANALYSISDATA;
                        private String VIEWCHECK;
                        private String CHECK;
                        private String EXAMINELIST;
                        private String PROJECTEXAMINE;
                        private String VIEWEXAMINE;
                        private String VIEWEXAMINELOG;
                        /**
                         * AJAXVIEWTSZY is its own key, distinct from VIEWTSZY, and is checked on
                         * its own.
                         */
                        private String AJAXVIEWTSZY;

                        public String getADDANALYSISDATA() {
                            return ADDANALYSISDATA;
                        }

                        public String getVIEWCHECK() {
                            return VIEWCHECK;
                        }

                        public String getCHECK() {
                            return CHECK;
                        }

                        public String getEXAMINELIST() {
                            return EXAMINELIST;
                        }

                        public String getPROJECTEXAMINE() {
                            return PROJECTEXAMINE;
                        }

                        public String getVIEWEXAMINE() {
                            return VIEWEXAMINE;
                        }

                        public String getVIEWEXAMINELOG() {
                            return VIEWEXAMINELOG;
                        }

                        public String getAJAXVIEWTSZY() {
                            return AJAXVIEWTSZY;
                        }
                    }

                    /**
                     * The largest group, with twelve operations; only this group carries
                     * PROJECTCOPY, ADDTSZY and EDITTSZY.
                     */
                    public static class TSZYENTERPRISEBean {

                        private String INDEX;
                        private String ADDANALYSISDATA;
                        private String CHECK;
                        private String EXAMINELIST;
                        private String PROJECTCOPY;
                        private String PROJECTEXAMINE;
                        private String VIEWCHECK;
                        private String VIEWEXAMINE;
                        private String VIEWEXAMINELOG;
                        private String VIEWTSZY;
                        private String ADDTSZY;
                        private String EDITTSZY;

                        public String getINDEX() {
                            return INDEX;
                        }

                        public String getADDANALYSISDATA() {
                            return ADDANALYSISDATA;
                        }

                        public String getCHECK() {
                            return CHECK;
                        }

                        public String getEXAMINELIST() {
                            return EXAMINELIST;
                        }

                        public String getPROJECTCOPY() {
                            return PROJECTCOPY;
                        }

                        public String getPROJECTEXAMINE() {
                            return PROJECTEXAMINE;
                        }

                        public String getVIEWCHECK() {
                            return VIEWCHECK;
                        }

                        public String getVIEWEXAMINE() {
                            return VIEWEXAMINE;
                        }

                        public String getVIEWEXAMINELOG() {
                            return VIEWEXAMINELOG;
                        }

                        public String getVIEWTSZY() {
                            return VIEWTSZY;
                        }

                        public String getADDTSZY() {
                            return ADDTSZY;
                        }

                        public String getEDITTSZY() {
                            return EDITTSZY;
                        }
                    }
                }

                /**
                 * Five groups. DISPOSAL, DISPOSALDB and SUPPLIES share ADD, BATCHDEL, DELETE,
                 * EDIT, INDEX and VIEW. PLAN and RECORD keep ADD, DELETE and INDEX and replace the
                 * rest with item-level and file operations.
                 */
                public static class EMERGENCYBean {

                    private EMERGENCYDISPOSALBean EMERGENCYDISPOSAL;
                    private EMERGENCYDISPOSALDBBean EMERGENCYDISPOSALDB;
                    private EMERGENCYPLANBean EMERGENCYPLAN;
                    private EMERGENCYRECORDBean EMERGENCYRECORD;
                    private EMERGENCYSUPPLIESBean EMERGENCYSUPPLIES;

                    public EMERGENCYDISPOSALBean getEMERGENCYDISPOSAL() {
                        return EMERGENCYDISPOSAL;
                    }

                    public EMERGENCYDISPOSALDBBean getEMERGENCYDISPOSALDB() {
                        return EMERGENCYDISPOSALDB;
                    }

                    public EMERGENCYPLANBean getEMERGENCYPLAN() {
                        return EMERGENCYPLAN;
                    }

                    public EMERGENCYRECORDBean getEMERGENCYRECORD() {
                        return EMERGENCYRECORD;
                    }

                    public EMERGENCYSUPPLIESBean getEMERGENCYSUPPLIES() {
                        return EMERGENCYSUPPLIES;
                    }

                    /**
                     * Seven operations: the six shared ones plus GETDISPOSALDB.
                     */
                    public static class EMERGENCYDISPOSALBean {

                        private String ADD;
                        private String BATCHDEL;
                        private String DELETE;
                        private String EDIT;
                        /**
                         * GETDISPOSALDB is a permission inside DISPOSAL, held apart from any
                         * operation in the EMERGENCYDISPOSALDB group.
                         */
                        private String GETDISPOSALDB;
                        private String INDEX;
                        private String VIEW;

                        public String getADD() {
                            return ADD;
                        }

                        public String getBATCHDEL() {
                            return BATCHDEL;
                        }

                        public String getDELETE() {
                            return DELETE;
                        }

                        public String getEDIT() {
                            return EDIT;
                        }

                        public String getGETDISPOSALDB() {
                            return GETDISPOSALDB;
                        }

                        public String getINDEX() {
                            return INDEX;
                        }

                        public String getVIEW() {
                            return VIEW;
                        }
                    }

                    /**
                     * Six operations, the same names as EMERGENCYSUPPLIESBean, but each group
                     * holds its own values.
                     */
                    public static class EMERGENCYDISPOSALDBBean {

                        private String ADD;
                        private String BATCHDEL;
                        private String DELETE;
                        private String EDIT;
                        private String INDEX;
                        private String VIEW;

                        public String getADD() {
                            return ADD;
                        }

                        public String getBATCHDEL() {
                            return BATCHDEL;
                        }

                        public String getDELETE() {
                            return DELETE;
                        }

                        public String getEDIT() {
                            return EDIT;
                        }

                        public String getINDEX() {
                            return INDEX;
                        }

                        public String getVIEW() {
                            return VIEW;
                        }
                    }

                    /**
                     * Seven operations. DELETEPLANITEM, DOWNLOADPLANFILE and GETPLANITEMLIST
                     * correspond to the RECORD names in EMERGENCYRECORDBean, so code handling both
                     * groups needs the matching getter in each.
                     */
                    public static class EMERGENCYPLANBean {

                        private String ADD;
                        private String DELETE;
                        private String INDEX;
                        private String DELETEPLANITEM;
                        private String DOWNLOADPLANFILE;
                        private String GETPLANITEMLIST;
                        /**
                         * SAVEITEM has the same name here and in EMERGENCYRECORDBean, but the two
                         * values are independent.
                         */
                        private String SAVEITEM;

                        public String getADD() {
                            return ADD;
                        }

                        public String getDELETE() {
                            return DELETE;
                        }

                        public String getINDEX() {
                            return INDEX;
                        }

                        public String getDELETEPLANITEM() {
                            return DELETEPLANITEM;
                        }

                        public String getDOWNLOADPLANFILE() {
                            return DOWNLOADPLANFILE;
                        }

                        public String getGETPLANITEMLIST() {
                            return GETPLANITEMLIST;
                        }

                        public String getSAVEITEM() {
                            return SAVEITEM;
                        }
                    }

                    /**
                     * Parallel to the plan group, with RECORD in place of PLAN in three operation
                     * names; ADD, DELETE, INDEX and SAVEITEM keep the same names.
                     */
                    public static class EMERGENCYRECORDBean {

                        private String ADD;
                        private String DELETE;
                        private String INDEX;
                        private String DELETERECORDITEM;
                        private String DOWNLOADRECORDFILE;
                        private String GETRECORDITEMLIST;
                        private String SAVEITEM;

                        public String getADD() {
                            return ADD;
                        }

                        public String getDELETE() {
                            return DELETE;
                        }

                        public String getINDEX() {
                            return INDEX;
                        }

                        public String getDELETERECORDITEM() {
                            return DELETERECORDITEM;
                        }

                        public String getDOWNLOADRECORDFILE() {
                            return DOWNLOADRECORDFILE;
                        }

                        public String getGETRECORDITEMLIST() {
                            return GETRECORDITEMLIST;
                        }

                        public String getSAVEITEM() {
                            return SAVEITEM;
                        }
                    }

                    /**
                     * Six operations mirroring EMERGENCYDISPOSALDBBean name for name.
                     */
                    public static class EMERGENCYSUPPLIESBean {

                        private String ADD;
                        private String BATCHDEL;
                        private String DELETE;
                        private String EDIT;
                        private String INDEX;
                        private String VIEW;

                        public String getADD() {
                            return ADD;
                        }

                        public String getBATCHDEL() {
                            return BATCHDEL;
                        }

                        public String getDELETE() {
                            return DELETE;
                        }

                        public String getEDIT() {
                            return EDIT;
                        }

                        public String getINDEX() {
                            return INDEX;
                        }

                        public String getVIEW() {
                            return VIEW;
                        }
                    }
                }

                /**
                 * An area with a single group, WORKPREWARN.
                 */
                public static class UCENTERBean {

                    private WORKPREWARNBean WORKPREWARN;

                    public WORKPREWARNBean getWORKPREWARN() {
                        return WORKPREWARN;
                    }

                    /**
                     * Only two operations, ADD and VIEW, so these are the only warning permissions
                     * this session object can express.
                     */
                    public static class WORKPREWARNBean {

                        private String ADD;
                        private String VIEW;

                        public String getADD() {
                            return ADD;
                        }

                        public String getVIEW() {
                            return VIEW;
                        }
                    }
                }
            }
        }
    }
}
